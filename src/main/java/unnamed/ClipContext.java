package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * Makes the clips of a document into targets for editing.
 */
public class ClipContext {
   private final Document mDocument;

   public ClipContext(final Document document) {
      // Checked only with assertions on; the document goes into every ClipTarget this context
      // makes.
      assert document != null;
      mDocument = document;
   }

   /** The clip as the editor with the selection edits it. */
   public ClipTarget getNoteSequence(final EditorSelection selection, final ClipHolder clip) {
      return new ClipTarget(mDocument, clip, selection.getNoteSelection());
   }
}
