package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A group of menu choices of which one is selected; each choice shows the label its factory gives.
 */
public class ChoiceGroup {
   private final List<Object> mItems = new ArrayList<>();
   /**
    * The selection starts with a null value, so nothing is selected until a choice is set.
    */
   private final StringArrayState mSelection = new StringArrayState(null);
   private LabelProvider mLabelFactory;

   public static ChoiceGroup create() {
      return new ChoiceGroup();
   }

   public void setLabelFactory(final LabelProvider labelFactory) {
      mLabelFactory = labelFactory;
   }

   public void addItems(final Object[] items) {
      mItems.addAll(Arrays.asList(items));
   }

   public List<Object> getItems() {
      // A read-only view; items are added only through addItems, which appends them in order.
      return Collections.unmodifiableList(mItems);
   }

   /** The item's label: its factory's, else the item's text. */
   public String getLabel(final Object item) {
      // Without a factory the label is String.valueOf, so a null item shows as "null".
      return mLabelFactory != null ? (String) mLabelFactory.toLabel(item).getValue() : String.valueOf(item);
   }

   /** The selected item as a value. */
   public StringArrayTarget getSelection() {
      return mSelection;
   }
}
