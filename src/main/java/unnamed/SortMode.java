package unnamed;

/**
 * The orders the device browser can show its results in; the name keys the mode's label.
 */
public enum SortMode {
   /**
    * The strings are label keys, so renaming one changes which label is looked up.
    */
   NAME("name"), CATEGORY("category"), CREATOR("creator");

   private final String mName;

   SortMode(final String name) {
      mName = name;
   }

   public String getName() {
      return mName;
   }
}
