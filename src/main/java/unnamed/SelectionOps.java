package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Moves and copies the notes of selected targets in time and key.
 */
public final class SelectionOps {
   private SelectionOps() {
   }

   /** Moves the targets' notes by the amount in beats and amountY in semitones; a drag copy moves copies. */
   public static void moveNotes(final Sequence sequence, final Collection targets, final double amount,
      final double amountY, final boolean dragCopy) {
      // With dragCopy set, copies are added and the originals stay where they are.
      shift(targets, amount, amountY, dragCopy);
   }

   /** Copies the targets' notes, moved by the amount in beats and amountY in semitones. */
   public static void copyNotes(final Sequence sequence, final Collection targets, final double amount,
      final double amountY, final boolean dragCopy) {
      // Always copies, whatever dragCopy says.
      shift(targets, amount, amountY, true);
   }

   /** A note that would leave the keys 0 to 127, or start before 0, stays. */
   private static void shift(final Collection targets, final double amount, final double amountY, final boolean copy) {
      // Keys move in whole semitones. 1.6 rounds to 2, and -0.5 rounds to 0.
      final int semitones = (int) Math.round(amountY);
      for (final Object target : targets) {
         // Iterating over a copy, since adding or moving notes can change the event list.
         for (final Object event : new ArrayList<>(((Child) target).getEvents().getList())) {
            // Every event of a target must be a Note, or the cast fails.
            final Note note = (Note) event;
            final int key = note.getKey() + semitones;
            final double start = note.getStartTime() + amount;
            // Each note is checked alone, so some notes of a selection can move while others stay.
            // Key 120 moved by 10 would be 130, so that note stays.
            if (key < 0 || key > 127 || start < 0)
               continue;
            final NoteLaneModel model = (NoteLaneModel) note.getLane().getParentNode();
            if (copy)
               model.addNote(key, start, note.getDuration(), note.getVelocity());
            else
               model.moveNote(note, key, start);
         }
      }
   }
}
