package unnamed;

import com.drarovan.ramona.core.DocumentItem;
import com.drarovan.ramona.core.SpecificTarget;

/**
 * The selected items of an editor, such as the selected notes of a clip.
 */
public class Selection {
   private final ObservableList<DocumentItem> mItems = new ObservableList<>();

   public ObservableList<DocumentItem> getItems() {
      return mItems;
   }

   public boolean contains(final Object item) {
      // A linear search through the selected items, not a set lookup.
      return mItems.indexOf(item) >= 0;
   }

   /** Selects the item too, unless it is selected already. */
   public void add(final DocumentItem item) {
      assert item != null;
      // Appended at the end, so the list keeps the order in which items were selected.
      if (!contains(item))
         mItems.add(mItems.size(), item);
   }

   public void clear() {
      // Removed one at a time from the last item, so the items still left never shift.
      while (mItems.size() > 0)
         mItems.remove(mItems.size() - 1);
   }

   /** Binds the selection as a slot of its owner, held under the given key. */
   public void bind(final Change key, final SpecificTarget owner) {
      // The owner holds the selection under this key.
      owner.putChild(key, this);
   }

   /** Where items inserted into the editor go: they are selected. */
   public Selection getInsertionContext() {
      return this;
   }
}
