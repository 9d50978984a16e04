package unnamed;

/**
 * An entry of a filter column (a category, a creator, a tag...) that can be selected to filter the
 * results; a column's wildcard entry stands for "any".
 */
public class PresetEntry extends FilterItem {
   /**
    * Every entry starts unselected; listeners watch the target, not isSelected.
    */
   private final BooleanState mIsSelected = new BooleanState(false);

   public PresetEntry(final String name) {
      super(name);
   }

   public BooleanTarget isSelectedTarget() {
      return mIsSelected;
   }

   public boolean isSelected() {
      return mIsSelected.getBoolValue();
   }
}
