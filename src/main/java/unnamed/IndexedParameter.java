package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A parameter that selects one item of a list, such as a filter type; the items are spread evenly
 * over 0..1.
 */
public class IndexedParameter extends DeviceParameter implements IndexedValueAtom {
   private final IndexedValueItemList mItems;
   private final int mDefaultIndex;
   private final IntegerValueState mSelectedIndex;
   private final IntegerValueState mModulatedIndex;
   private final List<ChangeListener> mSelectionListeners = new ArrayList<>(2);

   public IndexedParameter(final Object parentNode, final String name, final IndexedValueItemList items,
      final int defaultIndex) {
      super(parentNode, name);
      assert !items.getItems().isEmpty();
      // The default must be a valid index, since both index states start at it.
      assert items.getItem(defaultIndex) != null;
      mItems = items;
      mDefaultIndex = defaultIndex;
      // The selected index holds the user's choice. The modulated index starts equal to it and is
      // set only through setModulatedValue.
      mSelectedIndex = new IntegerValueState(defaultIndex);
      mModulatedIndex = new IntegerValueState(defaultIndex);
      // Turns index events into item events, so selection listeners get items, not numbers, as the
      // old and new values.
      mSelectedIndex.addListener(event -> {
         final AtomEvent indexEvent = (AtomEvent) event;
         final AtomEvent itemEvent = new AtomEvent(this, mItems.getItem(((Integer) indexEvent.getOldValue()).intValue()),
            mItems.getItem(((Integer) indexEvent.getNewValue()).intValue()));
         // Iterates over a copy so that listeners can remove themselves while they are being told.
         for (final ChangeListener listener : new ArrayList<>(mSelectionListeners))
            listener.eventOccurred(itemEvent);
      });
      followValue(mSelectedIndex);
   }

   @Override
   public StringArrayTarget getParameterValue() {
      return mSelectedIndex;
   }

   @Override
   public IndexedValueItemList getItemList() {
      return mItems;
   }

   @Override
   public IndexedValueItem getSelectedItem() {
      return mItems.getItem(getSelectedIndex());
   }

   /** An item that is not in the list selects nothing new. */
   @Override
   public void setSelectedItem(final IndexedValueItem item) {
      final int index = mItems.getItems().indexOf(item);
      if (index >= 0) {
         // userChangedValue runs before the index changes, and only when the item is in the list.
         userChangedValue();
         mSelectedIndex.setIntegerValue(index);
      }
   }

   @Override
   public int getSelectedIndex() {
      return mSelectedIndex.getIntegerValue();
   }

   @Override
   public IntegerTarget getValue() {
      return mModulatedIndex;
   }

   @Override
   public double getDoubleValue() {
      // This is the modulated index, which can differ from getSelectedIndex.
      return mModulatedIndex.getIntegerValue();
   }

   @Override
   public void addListener(final ChangeListener listener) {
      assert listener != null;
      mSelectionListeners.add(listener);
   }

   @Override
   public void removeListener(final ChangeListener listener) {
      mSelectionListeners.remove(listener);
   }

   @Override
   public void setValue(final double value) {
      // Rounds and then clamps to the list; with 3 items, 7.2 selects index 2 and -0.6 selects
      // index 0. It goes through setSelectedItem, so it counts as a user change.
      final IndexedValueItem item = mItems.getItem(MathUtil.clamp((int) Math.round(value), 0, mItems.getItems().size() - 1));
      setSelectedItem(item);
   }

   @Override
   public String getDisplayedValue() {
      final IndexedValueItem item = getSelectedItem();
      return item != null ? item.getName() : "";
   }

   @Override
   protected double toNormalized(final double value) {
      // Rounds to the nearest index first; with 5 items, 2.2 gives index 2, which is 0.5.
      return mItems.toNormalized((int) Math.round(value));
   }

   @Override
   protected double fromNormalized(final double normalizedValue) {
      return mItems.fromNormalized(normalizedValue);
   }

   @Override
   protected double getPlainValue() {
      return getSelectedIndex();
   }

   @Override
   protected void setModulatedValue(final double value) {
      // Modulated values are rounded to the nearest whole index.
      mModulatedIndex.setIntegerValue((int) Math.round(value));
   }

   @Override
   protected double getDefaultValue() {
      return mDefaultIndex;
   }
}
