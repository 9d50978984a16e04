package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A clip of notes.
 */
public class NoteClipModel extends ClipModel {
   /** The length of a new clip in beats: one bar of 4/4. */
   public static final double DEFAULT_LENGTH = 4.0;

   private final NoteLaneModel mNotes = new NoteLaneModel(this);

   public NoteClipModel(final ColorData color) {
      this(color, new ClipPlaybackSettings(DEFAULT_LENGTH));
   }

   private NoteClipModel(final ColorData color, final ClipPlaybackSettings playbackSettings) {
      super(color, playbackSettings);
   }

   /** The notes by key. */
   public NoteLaneModel getNoteTable() {
      return mNotes;
   }

   @Override
   public NoteLaneModel getNoteLaneModel() {
      return mNotes;
   }

   /** The notes as events in time. */
   public NoteLaneModel getEvents() {
      return mNotes;
   }

   /** The node of the clip's notes, for listening to changes of them. */
   public NoteLaneModel getNode() {
      return mNotes;
   }

   /** The model of the clip's notes. */
   public NoteLaneModel getModel() {
      return mNotes;
   }

   /**
    * Adds a note; velocity is from 0 to 1. The note is added to the insertion context (a
    * selection) when there is one.
    */
   public Note createNote(final double startTime, final double duration, final int key, final double velocity,
      final Selection insertionContext) {
      final Note note = mNotes.addNote(key, startTime, duration, velocity);
      // With a null context the note is only added to the clip.
      if (insertionContext != null)
         insertionContext.add(note);
      return note;
   }

   /** The notes that start in the loop are copied to just after it; loop and play range double. */
   @Override
   public void duplicateContent() {
      final ClipTiming timing = getPlaybackSettings().getTiming();
      final double loopStart = timing.getLoopRegion().getPosition().getDoubleValue();
      final double loopLength = timing.getLoopRegion().getLength().getDoubleValue();
      // getAllNotes returns a new list, so notes added in this loop are not visited again.
      for (final Note note : mNotes.getAllNotes()) {
         // The loop end is exclusive. With a loop at 4 of length 4, notes starting in [4, 8) are
         // copied to [8, 12).
         if (note.getStartTime() >= loopStart && note.getStartTime() < loopStart + loopLength)
            mNotes.addNote(note.getKey(), note.getStartTime() + loopLength, note.getDuration(), note.getVelocity());
      }
      // Only the loop length doubles; the loop start stays.
      timing.getLoopRegion().getLength().setDoubleValue(2 * loopLength);
      final double playStop = timing.getPlayStopMarker().getPosition().getDoubleValue();
      // The play stop moves by one loop length, for example from 10 to 14.
      timing.getPlayStopMarker().getPosition().setDoubleValue(playStop + loopLength);
   }

   /** Moves every note by the semitones; a note that would leave the keys 0 to 127 stays. */
   @Override
   public void transpose(final int semitones) {
      // Walks a snapshot, so notes changing lanes do not disturb the iteration.
      final List<Note> notes = new ArrayList<>(mNotes.getAllNotes());
      for (final Note note : notes) {
         // Key 120 moved up by 10 gives 130, out of range, so that note keeps its key.
         final int key = note.getKey() + semitones;
         if (key >= 0 && key < 128)
            mNotes.moveNote(note, key, note.getStartTime());
      }
   }

   /** A playing clip is at its play start (nothing advances it); a stopped one at -1. */
   @Override
   void playingChanged(final boolean isPlaying) {
      mNotes.setPlaybackPosition(isPlaying ? getPlaybackSettings().getTiming().getPlayStartMarker().getPosition()
         .getDoubleValue() : -1.0);
   }

   @Override
   ClipModel copy() {
      // The copy takes this clip's color and the result of the playback settings' copy method.
      final NoteClipModel copy = new NoteClipModel((ColorData) getColor().getValue(), getPlaybackSettings().copy());
      copyNameTo(copy);
      // Notes are re-added by value, so the copy shares no Note objects with this clip.
      for (final Note note : mNotes.getAllNotes())
         copy.mNotes.addNote(note.getKey(), note.getStartTime(), note.getDuration(), note.getVelocity());
      return copy;
   }
}
