package unnamed;

/**
 * Acts on the clicks on a file result's row: a double click opens the result's file.
 */
class FileResultActionListener implements ChangeListener<Integer> {
   private final ResultViewContext mManager;
   private final ResultEntry mResult;
   private final StringTarget mPath;

   FileResultActionListener(final FileResultSession row, final ResultViewContext manager, final ResultListView view,
      final ResultEntry result, final StringTarget path) {
      mManager = manager;
      mResult = result;
      mPath = path;
   }

   @Override
   public void eventOccurred(final Integer clickCount) {
      // Two or more clicks open the file, so a triple click opens it too; a single click does
      // nothing.
      if (clickCount.intValue() >= 2)
         mManager.open(mResult, (String) mPath.getValue());
   }
}
