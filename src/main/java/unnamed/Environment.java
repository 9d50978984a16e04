package unnamed;

/**
 * The environment the document model runs in.
 */
public final class Environment {
   private static final Registry REGISTRY = new Registry();

   private Environment() {
   }

   /** The registry document nodes are bound in. */
   public static Registry registry() {
      return REGISTRY;
   }
}
