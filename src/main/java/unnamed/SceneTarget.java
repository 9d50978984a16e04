package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A scene of the clip launcher: a row of slots, one for each track. As the cell of a track group
 * it stands for the clips of the row: it has content, plays, records or is queued when one of them
 * does.
 */
public class SceneTarget extends SlotTarget {
   private final StringHolder mName = new StringHolder("");
   private final BooleanState mHasContent = new BooleanState(false);
   private final BooleanState mIsPlaying = new BooleanState(false);
   private final BooleanState mIsRecording = new BooleanState(false);
   private final BooleanState mIsQueued = new BooleanState(false);
   /** The clips in the scene's slots. */
   private final ObservableList<ClipHolder> mClips = new ObservableList<>();
   private final List<LauncherSlot> mSlots = new ArrayList<>();
   /**
    * One listener for all three clip states, so any change recomputes every state.
    */
   private final ChangeListener mClipStateListener = event -> update();

   public SceneTarget(final SceneBankTarget scenes) {
      super(scenes);
   }

   /** The scenes this scene is in. */
   public SceneBankTarget getScenes() {
      return (SceneBankTarget) getParentNode();
   }

   public StringTarget getNameTarget() {
      return mName;
   }

   /** The name as the user edits it; the same value as getNameTarget. */
   public StringTarget getEditableNameTarget() {
      // Both name targets are the same holder, so an edit through one shows in the other.
      return mName;
   }

   public String getName() {
      return mName.getValue();
   }

   /** Adds a listener to the name. */
   public void addNameListener(final ChangeListener listener) {
      mName.addListener(listener);
   }

   public void removeNameListener(final ChangeListener listener) {
      mName.removeListener(listener);
   }

   /** Whether a launch of one of the scene's clips waits for the launcher's next turn. */
   public BooleanTarget getQueuedTarget() {
      return mIsQueued;
   }

   /** Whether playback is queued. */
   public boolean isQueued() {
      return mIsQueued.getBoolValue();
   }

   /** Adds a listener to the queued value. */
   public void addQueuedListener(final ChangeListener listener) {
      mIsQueued.addListener(listener);
   }

   public void removeQueuedListener(final ChangeListener listener) {
      mIsQueued.removeListener(listener);
   }

   /** Whether one of the scene's clips plays. */
   public boolean isPlaying() {
      return mIsPlaying.getBoolValue();
   }

   public void addPlayingListener(final ChangeListener listener) {
      mIsPlaying.addListener(listener);
   }

   public void removePlayingListener(final ChangeListener listener) {
      mIsPlaying.removeListener(listener);
   }

   /** Whether one of the scene's clips records. */
   public boolean isRecording() {
      return mIsRecording.getBoolValue();
   }

   public void addRecordingListener(final ChangeListener listener) {
      mIsRecording.addListener(listener);
   }

   public void removeRecordingListener(final ChangeListener listener) {
      mIsRecording.removeListener(listener);
   }

   /** Whether the scene holds a clip. */
   public boolean hasContent() {
      return mHasContent.getBoolValue();
   }

   public void addHasContentListener(final ChangeListener listener) {
      mHasContent.addListener(listener);
   }

   public void removeHasContentListener(final ChangeListener listener) {
      mHasContent.removeListener(listener);
   }

   /** The clips in the scene's slots, as they are now. */
   public List<ClipHolder> getClips() {
      // A copy, so callers can keep it while the scene's clips change.
      final List<ClipHolder> clips = new ArrayList<>(mClips.size());
      for (int i = 0; i < mClips.size(); ++i)
         clips.add(mClips.get(i));
      return clips;
   }

   /** The clips in the scene's slots; its length is the clip count. */
   public ObservableList<ClipHolder> getClipCountTarget() {
      return mClips;
   }

   /** Launches the scene: each track launches its slot in it, and a track with an empty slot stops. */
   public void launch(final boolean quantized) {
      // Iterates a copy, so slots added or removed during a launch do not disturb the loop.
      for (final LauncherSlot slot : new ArrayList<>(mSlots))
         slot.launch(quantized);
   }

   void addSlot(final LauncherSlot slot) {
      mSlots.add(slot);
   }

   void removeSlot(final LauncherSlot slot) {
      mSlots.remove(slot);
   }

   /** A slot of the scene replaced its clip. */
   void clipChanged(final ClipHolder oldClip, final ClipHolder newClip) {
      // The old clip's listeners are removed, so a clip moved out of the slot no longer changes
      // this scene.
      if (oldClip != null) {
         oldClip.removePlayingListener(mClipStateListener);
         oldClip.removeRecordingListener(mClipStateListener);
         oldClip.removePlaybackQueuedListener(mClipStateListener);
         // The old clip must be one of the scene's clips, or indexOf gives -1.
         mClips.remove(mClips.indexOf(oldClip));
      }
      if (newClip != null) {
         mClips.add(mClips.size(), newClip);
         // Listened to for playing, recording and queued, the three states update derives.
         newClip.addPlayingListener(mClipStateListener);
         newClip.addRecordingListener(mClipStateListener);
         newClip.addPlaybackQueuedListener(mClipStateListener);
      }
      // Runs even when only content changed, so hasContent follows adds and removals.
      update();
   }

   /**
    * Each state is true when any clip has it: one playing clip among three makes the scene
    * playing.
    */
   private void update() {
      boolean isPlaying = false;
      boolean isRecording = false;
      boolean isQueued = false;
      for (int i = 0; i < mClips.size(); ++i) {
         final ClipHolder clip = mClips.get(i);
         isPlaying |= clip.isPlaying();
         isRecording |= clip.isRecording();
         isQueued |= clip.isPlaybackQueued();
      }
      // Content means at least one clip, whatever that clip's state.
      mHasContent.setBoolValue(mClips.size() > 0);
      mIsPlaying.setBoolValue(isPlaying);
      mIsRecording.setBoolValue(isRecording);
      mIsQueued.setBoolValue(isQueued);
   }
}
