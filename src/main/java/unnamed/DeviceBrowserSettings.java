package unnamed;

/**
 * The settings of the device browser: the order its results are shown in (a SortMode).
 */
public class DeviceBrowserSettings {
   /**
    * Results are sorted by name until the user changes it.
    */
   private final StringArrayState mSortMode = new StringArrayState(SortMode.NAME);

   public StringArrayTarget getSortMode() {
      return mSortMode;
   }
}
