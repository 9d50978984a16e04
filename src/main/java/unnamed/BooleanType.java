package unnamed;

/**
 * The spec of a command parameter that is true or false.
 */
public final class BooleanType implements ValueSpec {
   /**
    * Instances come only from create().
    */
   private BooleanType() {
   }

   public static BooleanType create() {
      return new BooleanType();
   }
}
