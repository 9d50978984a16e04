package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * An item of a browser filter column: its name and how many results it matches.
 */
public class FilterItem extends SpecificTarget implements ItemTarget {
   private final String mName;
   private final IntegerValueState mHitCount = new IntegerValueState(0);

   public FilterItem(final String name) {
      // The name must not be null; toString returns it, so lists show the item by name.
      assert name != null;
      mName = name;
   }

   @Override
   public String getName() {
      return mName;
   }

   /** The number of the session's results this item matches. */
   public IntegerTarget hitCountValue() {
      return mHitCount;
   }

   @Override
   public String toString() {
      return mName;
   }
}
