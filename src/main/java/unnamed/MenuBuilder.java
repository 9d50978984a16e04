package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The items of a menu being built, in order: labels (String), choice groups (ChoiceGroup) and check
 * items (CheckItem).
 */
public class MenuBuilder {
   /** An item that shows a boolean value checked or not; choosing it toggles the value. */
   public static final class CheckItem {
      private final String mLabel;
      private final BooleanTarget mValue;

      /**
       * Package-private, so check items are made within the package, as addCheckItem does.
       */
      CheckItem(final String label, final BooleanTarget value) {
         mLabel = label;
         mValue = value;
      }

      public String getLabel() {
         return mLabel;
      }

      public BooleanTarget getValue() {
         return mValue;
      }
   }

   /**
    * Mixed types in the order added; readers tell them apart by class.
    */
   private final List<Object> mItems = new ArrayList<>();

   public void addLabel(final String label) {
      mItems.add(label);
   }

   public void addGroup(final ChoiceGroup group) {
      mItems.add(group);
   }

   public void addCheckItem(final String label, final BooleanTarget value) {
      mItems.add(new CheckItem(label, value));
   }

   public List<Object> getItems() {
      // A read-only view; later additions still show through it.
      return Collections.unmodifiableList(mItems);
   }
}
