package unnamed;

/**
 * What is selected in a document: the scene, and the slot the launcher's editor shows.
 */
public class Selectors {
   /**
    * Both selections are made once and never replaced, so callers may keep them.
    */
   private final SceneSelection mSceneSelection = new SceneSelection();
   private final EditorSelection mLauncherSelection = new EditorSelection();

   public SceneSelection getSceneSelection() {
      return mSceneSelection;
   }

   /** The launcher's editor selection. */
   public EditorSelection getLauncherSelection() {
      return mLauncherSelection;
   }
}
