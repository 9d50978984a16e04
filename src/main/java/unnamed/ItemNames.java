package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The names the program shows for the items of indexed values, each as a value; an item is shown
 * by its own name.
 */
public class ItemNames {
   /**
    * With weak keys, an item's entry goes away once nothing else holds the item.
    */
   private final Map<IndexedValueItem, StringHolder> names = new WeakHashMap<>();

   public StringTarget getNameValue(final IndexedValueItem item) {
      assert item != null;
      return this.names.computeIfAbsent(item, i -> new StringHolder(i.getName()));
   }
}
