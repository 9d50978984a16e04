package unnamed;

/**
 * The specs of the number values of event parameters.
 */
public final class NumberTypes {
   /** A double. */
   private static final ValueSpec DEFAULT = new ValueSpec() {
   };

   private NumberTypes() {
   }

   /**
    * Returns the same instance on every call, so specs can be compared by identity.
    */
   public static ValueSpec getDefault() {
      return DEFAULT;
   }
}
