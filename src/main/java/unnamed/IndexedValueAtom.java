package unnamed;

/**
 * A device parameter that selects one item of a list.
 */
public interface IndexedValueAtom extends DirectParameter {
   /** The value target, before modulation. */
   StringArrayTarget getParameterValue();

   IndexedValueItemList getItemList();

   IndexedValueItem getSelectedItem();

   void setSelectedItem(IndexedValueItem item);

   /**
    * The index before modulation; getDoubleValue gives the index after it.
    */
   int getSelectedIndex();

   /** The value target after modulation. */
   IntegerTarget getValue();

   /** The selected index after modulation. */
   double getDoubleValue();

   /** Listeners are told of selection changes, with the newly selected item as the new value. */
   void addListener(ChangeListener listener);

   /**
    * Removing a listener that was never added changes nothing in IndexedParameter.
    */
   void removeListener(ChangeListener listener);
}
