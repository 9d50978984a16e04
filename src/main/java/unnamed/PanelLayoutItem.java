package unnamed;

/**
 * An entry of a display profile's panel layouts, known by its perspective ("ARRANGE", "MIX",
 * "EDIT"...).
 */
public class PanelLayoutItem {
   private final String perspective;

   public PanelLayoutItem(final String perspective) {
      assert perspective != null;
      // The perspective is fixed here and identifies the entry for its lifetime.
      this.perspective = perspective;
   }

   public String getPerspective() {
      return this.perspective;
   }
}
