package unnamed;

/**
 * The undo history of a document, or of the clipboard, that also keeps the edit recorded last, so
 * that an edit repeated at once is not recorded again.
 */
public class EditSession extends ChangeHistory {
   private final boolean mIsClipboard;
   private UndoableEdit mLastEdit;

   public EditSession(final boolean isClipboard) {
      mIsClipboard = isClipboard;
   }

   public boolean isClipboardSession() {
      return mIsClipboard;
   }

   /** The edit recorded last, or null once a change was undone. */
   public UndoableEdit getLastEdit() {
      return mLastEdit;
   }

   /** Keeps the edit as the last one and commits it as an undo step. */
   public void record(final UndoableEdit edit) {
      // Kept as last before the commit, so it is last even if committing fails.
      mLastEdit = edit;
      edit.commit();
   }

   @Override
   public void undo() {
      // Cleared before undoing, so an edit repeated after an undo is recorded again.
      mLastEdit = null;
      super.undo();
   }
}
