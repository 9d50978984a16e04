package unnamed;

/**
 * Whether a scene is the selected one. It follows the selection only while it has listeners.
 */
public class SceneSelectedAttribute extends BooleanValueAdapter {
   public SceneSelectedAttribute(final StringArrayTarget selectedScene, final SceneTarget scene) {
      super(selectedScene, scene);
      // Only the scene is asserted non-null. The selection is passed on as given.
      assert scene != null;
   }
}
