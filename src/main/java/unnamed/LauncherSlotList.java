package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.document.core.iface.Channel2;

/**
 * The slots of a track in the clip launcher, one in each scene of the track group the track is in,
 * and the track's launcher playback. Nothing plays audio: launching a clip queues it, and on the
 * launcher's next turn (the next turn of the main loop) the queued clip plays and the track's
 * other clips stop.
 */
public class LauncherSlotList extends SlotList<LauncherSlot> {
   private final BooleanState mIsStopQueued = new BooleanState(false);
   private Channel2 mTrack;
   private LauncherSlot mLaunchQueuedSlot;
   private LauncherSlot mRecordQueuedSlot;
   private boolean mHasScheduledTurn;

   /** Keeps one slot in each scene: a scene inserted or removed inserts or removes a slot. */
   private final RemoteControlsListener<SceneTarget> mScenesListener = new RemoteControlsListener<SceneTarget>() {
      @Override
      public void addedAsListenerTo(final ObservableList<SceneTarget> list) {
         // A newly added listener sees every existing scene as inserted, so the slots match the
         // scenes from the start.
         insertedItems(list, 0, list.size());
      }

      @Override
      public void insertedItems(final ObservableList<SceneTarget> list, final int index, final int count) {
         // Each slot goes in at its scene's own index, so slot i always belongs to scene i.
         for (int i = index; i < index + count; ++i)
            getItems().add(i, new LauncherSlot(LauncherSlotList.this, list.get(i)));
      }

      @Override
      public void aboutToRemoveItems(final ObservableList<SceneTarget> list, final int index, final int count) {
         // Removes at the same index count times, since each removal shifts the next slot down
         // into it. For example, index 2 and count 3 remove slots 2, 3 and 4.
         for (int i = 0; i < count; ++i)
            removeSlot(index);
      }
   };

   /** The slots of a track that is in no track group yet: there are none until it joins one. */
   public LauncherSlotList() {
      super(null);
   }

   /** The track joins a track group: it gets a slot in each of the group's scenes and follows them. */
   public void attach(final Channel2 track, final SceneBankTarget scenes) {
      // A slot list attaches once, and only to a track and scenes that exist.
      assert mTrack == null;
      assert track != null && scenes != null;
      setParentNode(scenes.getDocument());
      mTrack = track;
      scenes.addSlotList(this);
      // The listener goes on last, so every slot it creates finds the track already set.
      scenes.getItems().addListener(mScenesListener);
   }

   /** The track whose slots these are, or null while it is in no track group. */
   public Channel2 getTrack() {
      return mTrack;
   }

   /** Whether the track's clips stop on the launcher's next turn. */
   public boolean isStopQueued() {
      return mIsStopQueued.getBoolValue();
   }

   public void addStopQueuedListener(final ChangeListener listener) {
      mIsStopQueued.addListener(listener);
   }

   public void removeStopQueuedListener(final ChangeListener listener) {
      mIsStopQueued.removeListener(listener);
   }

   /** The color a new clip of the track gets. */
   ColorData getTrackColor() {
      // Slots exist only after attach, so mTrack is set whenever a slot asks for the color.
      return mTrack.getColor();
   }

   LauncherSlot getSlotIn(final SceneTarget scene) {
      for (int i = 0; i < getItems().size(); ++i)
         if (getItems().get(i).getScene() == scene)
            return getItems().get(i);
      // Null when this track has no slot in the scene.
      return null;
   }

   /** The clip the track plays, or null. */
   ClipHolder getPlayingClip() {
      for (int i = 0; i < getItems().size(); ++i) {
         final ClipHolder clip = getItems().get(i).getClip();
         if (clip != null && clip.isPlaying())
            return clip;
      }
      return null;
   }

   /** Launches the slot's clip; launching an empty slot stops the track. */
   void launch(final LauncherSlot slot, final boolean quantized) {
      final ClipHolder clip = slot.getClip();
      if (clip == null) {
         // For an empty slot, a quantized launch stops the track on the next turn, while an
         // unquantized one returns to the arrangement at once.
         if (quantized)
            stop();
         else
            returnToArrangement();
         return;
      }
      // Only one launch waits per track, so a different queued slot loses its queued flag;
      // relaunching the same slot keeps it queued.
      if (mLaunchQueuedSlot != null && mLaunchQueuedSlot != slot)
         mLaunchQueuedSlot.getClip().setPlaybackQueued(false);
      mLaunchQueuedSlot = slot;
      // A launch cancels a pending stop of the track.
      mIsStopQueued.setBoolValue(false);
      clip.setPlaybackQueued(true);
      scheduleTurn(quantized);
   }

   /** Records into the slot from the next turn; a slot that records already stops recording and plays. */
   void record(final LauncherSlot slot) {
      // Pressing record on a slot that is recording makes it play from the next turn, through a
      // quantized launch.
      if (slot.getClip() != null && slot.getClip().isRecording()) {
         launch(slot, true);
         return;
      }
      // Only one recording waits per track; a launch that is already queued stays queued.
      if (mRecordQueuedSlot != null)
         mRecordQueuedSlot.setRecordingQueued(false);
      mRecordQueuedSlot = slot;
      slot.setRecordingQueued(true);
      mIsStopQueued.setBoolValue(false);
      scheduleTurn(true);
   }

   /** Stops the track's clips on the launcher's next turn; nothing is queued when none plays. */
   public void stop() {
      // Unqueues first, so a stop cancels any waiting launch or recording even when nothing is
      // playing.
      unqueue();
      if (isPlayingOrRecording()) {
         mIsStopQueued.setBoolValue(true);
         scheduleTurn(true);
      }
   }

   /** Stops the track's launcher clips at once, so the track plays the arrangement again. */
   public void returnToArrangement() {
      unqueue();
      stopClips();
      mIsStopQueued.setBoolValue(false);
   }

   /** The slot's clip is about to be deleted. */
   void clipRemoved(final LauncherSlot slot) {
      final ClipHolder clip = slot.getClip();
      // The queued reference is dropped so that a later turn cannot start a clip that has been
      // deleted.
      if (slot == mLaunchQueuedSlot)
         mLaunchQueuedSlot = null;
      clip.setPlaybackQueued(false);
      clip.setPlaying(false);
      clip.setRecording(false);
   }

   private void removeSlot(final int index) {
      final LauncherSlot slot = getItems().get(index);
      // Both queued references are cleared before the slot is disposed, so a later turn never
      // starts a slot that has left the list.
      if (slot == mLaunchQueuedSlot)
         mLaunchQueuedSlot = null;
      if (slot == mRecordQueuedSlot)
         mRecordQueuedSlot = null;
      getItems().remove(index);
      slot.dispose();
   }

   private boolean isPlayingOrRecording() {
      for (int i = 0; i < getItems().size(); ++i) {
         final ClipHolder clip = getItems().get(i).getClip();
         if (clip != null && (clip.isPlaying() || clip.isRecording()))
            return true;
      }
      return false;
   }

   private void unqueue() {
      if (mLaunchQueuedSlot != null) {
         mLaunchQueuedSlot.getClip().setPlaybackQueued(false);
         mLaunchQueuedSlot = null;
      }
      if (mRecordQueuedSlot != null) {
         mRecordQueuedSlot.setRecordingQueued(false);
         mRecordQueuedSlot = null;
      }
   }

   private void stopClips() {
      for (int i = 0; i < getItems().size(); ++i) {
         final ClipHolder clip = getItems().get(i).getClip();
         if (clip != null) {
            clip.setPlaying(false);
            clip.setRecording(false);
         }
      }
   }

   /** A quantized change waits for the next turn of the main loop; one turn serves all that wait. */
   private void scheduleTurn(final boolean quantized) {
      final AppContext app = AppContext.getInstance();
      // An unquantized change, or any change when there is no app context, takes its turn at once.
      if (!quantized || app == null) {
         turn();
      } else if (!mHasScheduledTurn) {
         mHasScheduledTurn = true;
         app.runLater(() -> {
            // The flag is cleared before the turn runs, so a change queued during the turn
            // schedules a new one.
            mHasScheduledTurn = false;
            turn();
         });
      }
   }

   private void turn() {
      // The stop comes first so that it cannot stop the clip this turn launches.
      if (mIsStopQueued.getBoolValue()) {
         stopClips();
         mIsStopQueued.setBoolValue(false);
      }
      final LauncherSlot launched = mLaunchQueuedSlot;
      // The field is cleared before the start, so the turn never starts the same launch twice.
      mLaunchQueuedSlot = null;
      if (launched != null)
         start(launched, false);
      // Recording goes last, so when both are queued the recording clip wins and the launched clip
      // stops.
      final LauncherSlot recorded = mRecordQueuedSlot;
      mRecordQueuedSlot = null;
      if (recorded != null) {
         // An empty slot gets a new note clip to record into.
         if (recorded.getClip() == null)
            recorded.createEmptyClip();
         start(recorded, true);
         recorded.setRecordingQueued(false);
      }
   }

   /** The slot's clip plays or records, and the track's other clips stop. */
   private void start(final LauncherSlot slot, final boolean recording) {
      for (int i = 0; i < getItems().size(); ++i) {
         final LauncherSlot other = getItems().get(i);
         // Stops every other clip of the track, since a track plays only one launcher clip at a
         // time.
         if (other != slot && other.getClip() != null) {
            other.getClip().setPlaying(false);
            other.getClip().setRecording(false);
         }
      }
      // Queued goes last, so observers never see the clip stopped between queued and started.
      final ClipHolder clip = slot.getClip();
      clip.setRecording(recording);
      clip.setPlaying(!recording);
      clip.setPlaybackQueued(false);
   }
}
