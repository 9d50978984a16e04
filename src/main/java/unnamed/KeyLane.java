package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The notes of one key in a note clip, by start time.
 */
public class KeyLane extends DocumentTreeNode {
   private final int mKey;
   private final List<Note> mNotes = new ArrayList<>();

   KeyLane(final NoteLaneModel model, final int key) {
      super(model);
      mKey = key;
   }

   public int getKey() {
      return mKey;
   }

   /** The notes that sound from the one time to the other, also those that started before it. */
   public List<Note> getEventsInRange(final double from, final double to) {
      return EventFilter.inRange(mNotes, from, to);
   }

   public void removeEvent(final Note note) {
      assert mNotes.contains(note);
      final NoteLaneModel model = getModel();
      // The change is announced before the list changes, while the note is still in the lane.
      model.aboutToChange(NoteLaneModel.KEY_LANE, NoteLaneModel.KEY_LANE_NOTES, this);
      mNotes.remove(note);
      note.setParentNode(null);
      // An empty lane tells the model; clear relies on this so that the lane leaves with its last
      // note.
      if (mNotes.isEmpty())
         model.laneEmptied(this);
   }

   /** Removes every note of the lane, and with the last the lane leaves the model. */
   public void clear() {
      while (!mNotes.isEmpty())
         removeEvent(mNotes.get(mNotes.size() - 1));
   }

   List<Note> getNotes() {
      return mNotes;
   }

   void insert(final Note note) {
      getModel().aboutToChange(NoteLaneModel.KEY_LANE, NoteLaneModel.KEY_LANE_NOTES, this);
      addSorted(note);
      note.setParentNode(this);
   }

   /** Gives the note of this lane another start, keeping the notes by start time. */
   void move(final Note note, final double startTime) {
      mNotes.remove(note);
      // The note is out of the list while its start changes, and is then put back at its new
      // place.
      note.set(mKey, startTime);
      addSorted(note);
   }

   private void addSorted(final Note note) {
      int index = mNotes.size();
      // Walks back from the end past later starts only, so a note goes after any with an equal
      // start. For example, for starts 1, 2, 2, 3, a new note at 2 goes in at index 3.
      while (index > 0 && mNotes.get(index - 1).getStartTime() > note.getStartTime())
         --index;
      mNotes.add(index, note);
   }

   private NoteLaneModel getModel() {
      return (NoteLaneModel) getParentNode();
   }
}
