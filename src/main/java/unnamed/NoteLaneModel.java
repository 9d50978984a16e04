package unnamed;

import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.DocumentTreeListener;
import com.drarovan.ramona.core.ObjectClass;
import com.drarovan.ramona.core.PropertyPath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The notes of a note clip, in one lane for each key that has notes, and where the clip plays.
 * Listeners to the tree are told before a lane's notes or a note's key or start change.
 */
public class NoteLaneModel extends DocumentTreeNode {
   /** Key lanes; their notes property changes when a note is added or removed. */
   static final ObjectClass KEY_LANE = new ObjectClass(66);
   static final int KEY_LANE_NOTES = 543;
   /** Notes, with their key and start properties. */
   static final ObjectClass NOTE = new ObjectClass(102);
   static final int NOTE_KEY = 687;
   static final int NOTE_START = 38;

   /** The lanes that have notes, by key from low to high. */
   private final ObservableList<KeyLane> mLanes = new ObservableList<>();
   private final List<DocumentTreeListener> mTreeListeners = new ArrayList<>(1);
   /** Where the clip plays, in beats; -1 while it is stopped. */
   private final StringArrayState mPlaybackPosition = new StringArrayState(Double.valueOf(-1.0));

   NoteLaneModel(final NoteClipModel clip) {
      super(clip);
   }

   /** The lane of the key; when it has no notes, a new empty lane if create is set, else null. */
   public KeyLane getLane(final int key, final boolean create) {
      assert key >= 0 && key < 128;
      int index = 0;
      // Scans to the first lane whose key is not lower. Lanes stay sorted because new lanes go in
      // at that index.
      while (index < mLanes.size() && mLanes.get(index).getKey() < key)
         ++index;
      if (index < mLanes.size() && mLanes.get(index).getKey() == key)
         return mLanes.get(index);
      // Without create, a key with no lane gives null, not an empty lane.
      if (!create)
         return null;
      final KeyLane lane = new KeyLane(this, key);
      // Inserted at the index found above, keeping the lanes ordered by key.
      mLanes.add(index, lane);
      return lane;
   }

   /** The lanes that have notes, by key. */
   public ObservableList<KeyLane> getList() {
      return mLanes;
   }

   /** Every note of the clip, by start time. */
   public List<Note> getAllNotes() {
      final List<Note> notes = new ArrayList<>();
      for (int i = 0; i < mLanes.size(); ++i)
         notes.addAll(mLanes.get(i).getNotes());
      // The sort is stable, so notes with equal starts keep lane order, lowest key first.
      Collections.sort(notes, Comparator.comparingDouble(Note::getStartTime));
      return notes;
   }

   /** Deletes the notes that start from the one time to the other. */
   public void deleteRange(final double from, final double to) {
      // Works on a fresh list, so removals do not disturb the loop. Both ends count: from 4 to 8
      // removes notes starting at 4 and at 8.
      for (final Note note : getAllNotes()) {
         if (note.getStartTime() >= from && note.getStartTime() <= to)
            note.getLane().removeEvent(note);
      }
   }

   /** Adds a listener to the playback position; it is told the new position, a Double. */
   public void addPlaybackPositionListener(final ChangeListener listener) {
      mPlaybackPosition.addListener(listener);
   }

   public void removePlaybackPositionListener(final ChangeListener listener) {
      mPlaybackPosition.removeListener(listener);
   }

   void setPlaybackPosition(final double position) {
      mPlaybackPosition.setValue(Double.valueOf(position));
   }

   public void addTreeListener(final DocumentTreeListener listener) {
      // A listener may be added only once; checked only with assertions enabled.
      assert listener != null && !mTreeListeners.contains(listener);
      mTreeListeners.add(listener);
   }

   public void removeTreeListener(final DocumentTreeListener listener) {
      assert mTreeListeners.contains(listener);
      mTreeListeners.remove(listener);
   }

   /** Tells the tree listeners that the property of the node is about to change. */
   void aboutToChange(final ObjectClass objectClass, final int propertyId, final DocumentNode node) {
      final PropertyPath path = new PropertyPath(objectClass, propertyId);
      // Iterates a copy, so a listener may remove itself while being told.
      for (final DocumentTreeListener listener : new ArrayList<>(mTreeListeners))
         listener.propertyAboutToChange(path, node);
   }

   Note addNote(final int key, final double startTime, final double duration, final double velocity) {
      final Note note = new Note(key, startTime, duration, velocity);
      getLane(key, true).insert(note);
      return note;
   }

   /** Gives the note another key and start; it moves to the lane of its new key. */
   void moveNote(final Note note, final int key, final double startTime) {
      // Nothing changes, so no listener is told.
      if (key == note.getKey() && startTime == note.getStartTime())
         return;
      // Listeners hear of each property before it changes, the key before the start.
      if (key != note.getKey())
         aboutToChange(NOTE, NOTE_KEY, note);
      if (startTime != note.getStartTime())
         aboutToChange(NOTE, NOTE_START, note);
      if (key == note.getKey()) {
         // Same key: the note stays in its lane, which handles the new start.
         note.getLane().move(note, startTime);
      } else {
         // The note leaves its old lane before its key changes, then joins the lane of its new
         // key, made if needed.
         note.getLane().removeEvent(note);
         note.set(key, startTime);
         getLane(key, true).insert(note);
      }
   }

   /** A lane without notes leaves the model. */
   void laneEmptied(final KeyLane lane) {
      final int index = mLanes.indexOf(lane);
      // The lane must still belong to this model.
      assert index >= 0;
      mLanes.remove(index);
      // Detached, so the lane no longer has this model as its parent.
      lane.setParentNode(null);
   }
}
