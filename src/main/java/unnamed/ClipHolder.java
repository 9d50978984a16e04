package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.undo.UndoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A clip where it is placed, in a launcher slot: the clip (its content and settings) and whether it
 * plays, records or is queued to play.
 */
public class ClipHolder extends DocumentTreeNode implements ClipHolder2, Child, Item {
   private final ClipModel mClip;
   private final BooleanState mIsPlaying = new BooleanState(false);
   private final BooleanState mIsRecording = new BooleanState(false);
   private final BooleanState mIsPlaybackQueued = new BooleanState(false);

   public ClipHolder(final Object parentNode, final ClipModel clip) {
      super(parentNode);
      assert clip != null;
      mClip = clip;
      // Makes this holder the clip's parent node, so the clip's ancestor lookups, such as its
      // track, go through the holder.
      clip.setParentNode(this);
   }

   public ClipModel getClip() {
      return mClip;
   }

   /** Whether the clip plays. */
   public boolean isPlaying() {
      return mIsPlaying.getBoolValue();
   }

   /** Whether the clip records. */
   public boolean isRecording() {
      return mIsRecording.getBoolValue();
   }

   /** Whether the clip waits for the launcher's next turn to play. */
   public boolean isPlaybackQueued() {
      return mIsPlaybackQueued.getBoolValue();
   }

   /** The clip's color. */
   public ColorData getColor() {
      return (ColorData) mClip.getColor().getValue();
   }

   /** The clip's name. */
   public String getName() {
      return (String) mClip.getNameTarget().getValue();
   }

   public void addPlayingListener(final ChangeListener listener) {
      mIsPlaying.addListener(listener);
   }

   public void removePlayingListener(final ChangeListener listener) {
      mIsPlaying.removeListener(listener);
   }

   public void addRecordingListener(final ChangeListener listener) {
      mIsRecording.addListener(listener);
   }

   public void removeRecordingListener(final ChangeListener listener) {
      mIsRecording.removeListener(listener);
   }

   public void addPlaybackQueuedListener(final ChangeListener listener) {
      mIsPlaybackQueued.addListener(listener);
   }

   public void removePlaybackQueuedListener(final ChangeListener listener) {
      mIsPlaybackQueued.removeListener(listener);
   }

   /** Adds a listener to the clip's color. */
   public void addColorListener(final ChangeListener listener) {
      mClip.getColor().addListener(listener);
   }

   public void removeColorListener(final ChangeListener listener) {
      mClip.getColor().removeListener(listener);
   }

   /** Adds a listener to the clip's name. */
   public void addNameListener(final ChangeListener listener) {
      mClip.getNameTarget().addListener(listener);
   }

   public void removeNameListener(final ChangeListener listener) {
      mClip.getNameTarget().removeListener(listener);
   }

   /** The clip's timing: its play range and loop. */
   public ClipTiming getTiming() {
      return mClip.getPlaybackSettings().getTiming();
   }

   void setPlaying(final boolean isPlaying) {
      mIsPlaying.setBoolValue(isPlaying);
      // Only playing is passed on to the clip; recording and queueing stay in the holder.
      mClip.playingChanged(isPlaying);
   }

   void setRecording(final boolean isRecording) {
      mIsRecording.setBoolValue(isRecording);
   }

   void setPlaybackQueued(final boolean isQueued) {
      mIsPlaybackQueued.setBoolValue(isQueued);
   }

   /** A stopped copy of the clip, for another slot. */
   ClipHolder copy() {
      // The copy has no parent node and all three flags false, so it neither plays, records nor
      // waits to play until it is placed and started.
      return new ClipHolder(null, mClip.copy());
   }

   /** Applying the clip commits its changes. */
   @Override
   public void apply() {
      mClip.commitChanges();
   }

   /** A clip is toggled while it plays. */
   @Override
   public boolean isToggled() {
      return isPlaying();
   }

   @Override
   public void setToggled(final boolean toggled) {
      setPlaying(toggled);
   }

   /**
    * Transposes the clip's notes, recorded in its document's undo: undo puts each note back on its
    * key, as a note the transposition would take out of range stays where it is.
    */
   @Override
   public void transpose(final int semitones) {
      // Copy the list first so the same note objects are kept for undo, even if the model's list
      // changes.
      final List<Note> notes = new ArrayList<>(mClip.getNoteLaneModel().getAllNotes());
      // Keys are read before and after in the same order, so index i in each array belongs to note
      // i.
      final int[] before = keysOf(notes);
      mClip.transpose(semitones);
      final int[] after = keysOf(notes);
      final Document document = getDocument();
      // A clip outside any document transposes without an undo step.
      if (document != null)
         UndoManager.forProject(document).record(() -> moveTo(notes, before), () -> moveTo(notes, after));
   }

   private static int[] keysOf(final List<Note> notes) {
      return notes.stream().mapToInt(Note::getKey).toArray();
   }

   private void moveTo(final List<Note> notes, final int[] keys) {
      // Only keys change; start times stay. Example: keys 60 and 64 transposed by 2 become 62 and
      // 66, and undo moves them back to 60 and 64.
      for (int i = 0; i < keys.length; ++i)
         mClip.getNoteLaneModel().moveNote(notes.get(i), keys[i], notes.get(i).getStartTime());
   }

   /** The clip's notes. */
   @Override
   public EventList getEvents() {
      // The notes are read at each call, not captured now, so later edits show.
      return () -> mClip.getNoteLaneModel().getAllNotes();
   }

   /** The editor of the clip's values owns it. */
   @Override
   public CutTarget getOwner() {
      return mClip.getSelection();
   }
}
