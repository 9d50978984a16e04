package unnamed;

/**
 * An entry of a result list: the item found, a File, a PresetResult or a PathItem.
 */
public interface ResultEntry {
   /**
    * Callers must test the item's type: a File, PresetResult or PathItem.
    */
   Object getItem();
}
