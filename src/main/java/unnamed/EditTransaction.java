package unnamed;

/**
 * An edit prepared for the document, done when committed; one that has nothing to do cannot be.
 */
public class EditTransaction {
   private final Runnable mEdit;
   private boolean mIsDone;

   /** An edit; null for one with nothing to do. */
   public EditTransaction(final Runnable edit) {
      mEdit = edit;
   }

   /** Whether the edit can be committed. */
   public boolean canCommit() {
      return mEdit != null && !mIsDone;
   }

   /** Commits the edit. */
   public void commit() {
      assert canCommit();
      // Marked done before running, so canCommit is false while the edit runs and stays so if it
      // throws.
      mIsDone = true;
      mEdit.run();
   }
}
