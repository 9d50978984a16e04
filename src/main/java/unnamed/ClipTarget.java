package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.SpecificTarget;

/**
 * A clip as an editor edits it: the clip and the editor's selection of its notes.
 */
public class ClipTarget extends SpecificTarget {
   private final Document mDocument;
   private final ClipHolder mClip;
   private final Selection mSelection;

   public ClipTarget(final Document document, final ClipHolder clip, final Selection selection) {
      assert document != null && clip != null && selection != null;
      mDocument = document;
      mClip = clip;
      mSelection = selection;
   }

   public Document getDocument() {
      return mDocument;
   }

   public ClipModel getClip() {
      return mClip.getClip();
   }

   public Selection getSelection() {
      return mSelection;
   }

   /** Moves the start of each note the given amount (0 to 1) of the way to the closest grid line. */
   public void quantize(final double amount, final StepGrid grid) {
      // Amount 0 is excluded, as it would move nothing; 1 snaps onto the grid line.
      assert amount > 0.0 && amount <= 1.0;
      // Only note clips are quantized; any other clip is left as it is.
      if (getClip() instanceof NoteClipModel) {
         final NoteLaneModel notes = ((NoteClipModel) getClip()).getNoteTable();
         for (final Note note : notes.getAllNotes()) {
            final double start = note.getStartTime();
            notes.moveNote(note, note.getKey(), start + (grid.closestRoot(start) - start) * amount);
         }
      }
   }
}
