package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The items an indexed value selects from, spread evenly over the normalized range.
 */
public class IndexedValueItemList {
   private final List<IndexedValueItem> items;

   public IndexedValueItemList(final List<? extends IndexedValueItem> items) {
      // The list is copied and then wrapped, so later changes to the argument do not show and
      // callers cannot modify the result.
      this.items = Collections.unmodifiableList(new ArrayList<>(items));
   }

   public List<IndexedValueItem> getItems() {
      return this.items;
   }

   /** The item at index, or null if there is none. */
   public IndexedValueItem getItem(final int index) {
      return index >= 0 && index < this.items.size() ? this.items.get(index) : null;
   }

   public double toNormalized(final int index) {
      // A list of one item (or none) has only the normalized value 0.
      final int last = this.items.size() - 1;
      // With 5 items, index 2 gives 2 / 4 = 0.5.
      return last > 0 ? (double) index / last : 0.0;
   }

   /** The nearest index; for example, with 5 items, 0.3 gives index 1. */
   public int fromNormalized(final double normalizedValue) {
      final int last = this.items.size() - 1;
      return last > 0 ? (int) Math.round(normalizedValue * last) : 0;
   }
}
