package unnamed;

/**
 * An item that an indexed value can select, known by its name.
 */
public interface IndexedValueItem {
   /**
    * This name is the parameter's displayed value while the item is selected.
    */
   String getName();
}
