package unnamed;

/**
 * A list that shows a wildcard item, if set, followed by the items of another list, and follows
 * that list's changes.
 */
public class FilterEntryList extends ObservableList {
   private Object mWildcard;
   private ObservableList mEntryValues;

   private final RemoteControlsListener mEntryListener = new RemoteControlsListener() {
      @Override
      public void addedAsListenerTo(final ObservableList list) {
         // Indexes of the followed list shift by offset, as a set wildcard takes index 0. With a
         // wildcard, an insert at 2 is fired at 3.
         fireInsertedItems(offset(), list.size());
      }

      @Override
      public void aboutToRemoveAsListenerFrom(final ObservableList list) {
         fireAboutToRemoveItems(offset(), list.size());
      }

      @Override
      public void insertedItems(final ObservableList list, final int index, final int count) {
         fireInsertedItems(offset() + index, count);
      }

      @Override
      public void aboutToRemoveItems(final ObservableList list, final int index, final int count) {
         fireAboutToRemoveItems(offset() + index, count);
      }

      @Override
      public void aboutToChangeItems(final ObservableList list, final int index, final int count) {
         fireAboutToChangeItems(offset() + index, count);
      }

      @Override
      public void changedItems(final ObservableList list, final int index, final int count) {
         fireChangedItems(offset() + index, count);
      }
   };

   private int offset() {
      return mWildcard != null ? 1 : 0;
   }

   public void setWildcardTarget(final Object wildcard) {
      if (wildcard == mWildcard)
         return;
      // Announced while the old wildcard is still at index 0, so listeners can still read it.
      if (mWildcard != null)
         fireAboutToRemoveItems(0, 1);
      mWildcard = null;
      if (wildcard != null) {
         mWildcard = wildcard;
         fireInsertedItems(0, 1);
      }
   }

   /** The list whose items follow the wildcard; null for none. */
   public void setEntryValues(final ObservableList entryValues) {
      if (entryValues == mEntryValues)
         return;
      if (mEntryValues != null) {
         mEntryValues.removeListener(mEntryListener);
         mEntryValues = null;
      }
      if (entryValues != null) {
         mEntryValues = entryValues;
         mEntryValues.addListener(mEntryListener);
      }
   }

   public ObservableList getEntryValues() {
      return mEntryValues;
   }

   /** Stops following the entry list and drops the wildcard. */
   public void release() {
      setEntryValues(null);
      setWildcardTarget(null);
   }

   @Override
   public int size() {
      // A set wildcard counts as one item; a missing entry list adds none.
      return offset() + (mEntryValues != null ? mEntryValues.size() : 0);
   }

   @Override
   public Object get(final int index) {
      if (mWildcard != null && index == 0)
         return mWildcard;
      // An index past the wildcard needs an entry list to be set.
      return mEntryValues.get(index - offset());
   }
}
