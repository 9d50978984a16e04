package unnamed;

/**
 * The entries a filter column proxy shows: the items of the entry list of the section it is
 * connected to, or none.
 */
public class FilterEntries extends FilterEntryList {
   public void setCurrent(final ObservableList entries) {
      // null leaves only the wildcard, if one is set.
      setEntryValues(entries);
   }

   public ObservableList current() {
      return getEntryValues();
   }
}
