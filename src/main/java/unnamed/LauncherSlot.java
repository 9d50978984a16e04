package unnamed;

/**
 * A track's slot in one scene of the clip launcher; it holds at most one clip.
 */
public class LauncherSlot extends SlotTarget {
   private final SceneTarget mScene;
   /** The clip, a ClipHolder, or null. */
   private final StringArrayState mClip = new StringArrayState(null);
   private final BooleanState mIsRecordingQueued = new BooleanState(false);

   LauncherSlot(final LauncherSlotList slots, final SceneTarget scene) {
      super(slots);
      mScene = scene;
      // The slot joins its scene as it is made, and dispose takes it out again.
      scene.addSlot(this);
   }

   public SceneTarget getScene() {
      return mScene;
   }

   /** The slots of the track. */
   @Override
   public LauncherSlotList getSlotList() {
      return (LauncherSlotList) getParentNode();
   }

   /** The clip, or null. */
   public ClipHolder getClip() {
      return (ClipHolder) mClip.getValue();
   }

   /** Adds a listener to the clip; it is told the old and the new clip. */
   public void addClipListener(final ChangeListener listener) {
      mClip.addListener(listener);
   }

   public void removeClipListener(final ChangeListener listener) {
      mClip.removeListener(listener);
   }

   /** Whether a recording into the slot waits for the launcher's next turn. */
   public boolean isRecordingQueued() {
      return mIsRecordingQueued.getBoolValue();
   }

   public void addRecordingQueuedListener(final ChangeListener listener) {
      mIsRecordingQueued.addListener(listener);
   }

   public void removeRecordingQueuedListener(final ChangeListener listener) {
      mIsRecordingQueued.removeListener(listener);
   }

   void setRecordingQueued(final boolean isQueued) {
      mIsRecordingQueued.setBoolValue(isQueued);
   }

   /** Records into the slot from the launcher's next turn, into a new clip if it is empty. */
   public void record() {
      getSlotList().record(this);
   }

   /** Creates an empty note clip in the slot, which must be empty. */
   public void createEmptyClip() {
      assert getClip() == null;
      setClip(new ClipHolder(this, new NoteClipModel(getSlotList().getTrackColor())));
   }

   /** Deletes the slot's clip, stopping it first. */
   public void deleteClip() {
      final ClipHolder clip = getClip();
      if (clip != null) {
         // Stops and unqueues the clip through the slot list while the clip is still in the slot,
         // so the list drops its queued reference.
         getSlotList().clipRemoved(this);
         setClip(null);
      }
   }

   @Override
   public void launch(final boolean quantized) {
      getSlotList().launch(this, quantized);
   }

   /** Puts the clip into the slot, replacing the one it held. */
   void setClip(final ClipHolder clip) {
      final ClipHolder oldClip = getClip();
      // Setting the clip the slot already holds changes nothing and tells no listener.
      if (clip == oldClip)
         return;
      // Parents are switched before the value changes, so clip listeners find the new clip already
      // under this slot.
      if (oldClip != null)
         oldClip.setParentNode(null);
      if (clip != null)
         clip.setParentNode(this);
      mClip.setValue(clip);
      // The scene is told after the slot's own clip listeners.
      mScene.clipChanged(oldClip, clip);
   }

   /**
    * Where a copy of the clip goes: the slot below when it is empty, else the track's slot in a new
    * scene inserted below.
    */
   LauncherSlot slotForCopy() {
      final SceneBankTarget scenes = mScene.getScenes();
      final int row = scenes.getItems().indexOf(mScene);
      // The new scene goes at row + 1, directly below this slot's scene.
      if (row + 1 < scenes.getItems().size()) {
         final LauncherSlot below = getSlotList().getSlotIn(scenes.getItems().get(row + 1));
         // A slot below that holds a clip is never overwritten; a new scene is inserted instead.
         if (below.getClip() == null)
            return below;
      }
      // This finds a slot only if inserting the scene has already added a slot to this track.
      return getSlotList().getSlotIn(scenes.insertScene(row + 1));
   }

   void copyClipTo(final LauncherSlot slot) {
      assert getClip() != null && slot.getClip() == null;
      slot.setClip(getClip().copy());
   }

   /** The slot leaves its track: its clip goes, and so does its place in the scene. */
   void dispose() {
      // Runs first, while the slot still has its slot list as parent, since deleteClip reaches the
      // list through getSlotList.
      deleteClip();
      setRecordingQueued(false);
      mScene.removeSlot(this);
      // The parent is dropped last, after every call that goes through getSlotList.
      setParentNode(null);
   }
}
