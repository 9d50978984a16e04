package unnamed;

/**
 * Makes the actions that edit a document.
 */
public class DocumentActions {
   /**
    * Each call makes a new action; calls never share one.
    */
   public SceneAction createSceneAction() {
      return new SceneAction();
   }
}
