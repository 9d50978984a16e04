package unnamed;

/**
 * Duplicates the clip of a launcher slot: performing it finds the slot the copy goes to (inserting a
 * scene when the slot below is taken), completing it copies the clip there.
 */
public class SceneAction {
   private LauncherSlot mScene;
   private LauncherSlot mTarget;

   public void setScene(final LauncherSlot scene) {
      mScene = scene;
   }

   public void perform() {
      // Once performed, the action must be completed before it is performed again.
      assert mScene != null && mTarget == null;
      // With an empty slot nothing becomes pending, so complete must not be called.
      if (mScene.getClip() != null)
         mTarget = mScene.slotForCopy();
   }

   /** Whether the action was performed and still has to be completed. */
   public boolean isPending() {
      return mTarget != null;
   }

   public void complete() {
      assert isPending();
      mScene.copyClipTo(mTarget);
      // Cleared so the action can be performed again.
      mTarget = null;
   }
}
