package unnamed;

/**
 * The type of command parameters that are true or false.
 */
public final class BooleanParamType {
   private static final BooleanParamType INSTANCE = new BooleanParamType();

   private BooleanParamType() {
   }

   public static BooleanParamType instance() {
      return INSTANCE;
   }
}
