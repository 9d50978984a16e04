package unnamed;

/**
 * The selected scene of a document.
 */
public class SceneSelection {
   /** The scene, a SceneTarget, or null. */
   private final StringArrayState mSelectedScene = new StringArrayState(null);

   public StringArrayTarget getSelectedScene() {
      return mSelectedScene;
   }

   public void select(final SceneTarget scene) {
      // Null clears the selection. The scene is not checked against any document's scenes.
      mSelectedScene.setValue(scene);
   }
}
