package unnamed;

/**
 * Which automation of a parameter is meant, such as its value or its modulation.
 */
public final class SelectorId {
   private final String name;

   public SelectorId(final String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      // There is no equals, so two ids with the same name are still different ids.
      return this.name;
   }
}
