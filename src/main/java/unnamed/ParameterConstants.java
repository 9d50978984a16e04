package unnamed;

/**
 * What the parameter descriptors share.
 */
public final class ParameterConstants {
   /** The class of the parameter nodes, which hold start_x, start_y and end_y. */
   private static final CutValue DEFAULT_CUT_VALUE = new ValueClass(ParameterNode.class);

   private ParameterConstants() {
   }

   public static CutValue getDefaultCutValue() {
      // The same instance on every call, holding the class ParameterNode.
      return DEFAULT_CUT_VALUE;
   }
}
