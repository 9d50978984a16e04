package unnamed;

/**
 * The modulator operation that changes nothing.
 */
public final class EmptyOperation implements ModulatorOperation {
   private static final EmptyOperation INSTANCE = new EmptyOperation();

   private EmptyOperation() {
   }

   /**
    * The one instance, so it is shared everywhere.
    */
   public static EmptyOperation instance() {
      return INSTANCE;
   }

   @Override
   public void execute() {
   }
}
