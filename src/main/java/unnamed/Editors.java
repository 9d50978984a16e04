package unnamed;

/**
 * The editors of a document's engine, which share the document's selections.
 */
public class Editors {
   private final Selectors mSelectors;

   public Editors(final Selectors selectors) {
      // Every editor needs the document's selectors, so null is refused.
      assert selectors != null;
      mSelectors = selectors;
   }

   public Selectors getSelectors() {
      return mSelectors;
   }
}
