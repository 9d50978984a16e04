package unnamed;

/**
 * One remote control of a remote-controls page: its position on the page, its label and the
 * parameter it is mapped to.
 */
public class ModulationSourceMapping extends DocumentTreeNode {
   private final int mIndex;
   private final StringHolder mName;
   private final boolean mIsNameEditable;
   private final ValueHolder mValueHolder;

   public ModulationSourceMapping(final RemoteControlsPageTarget page, final int index, final DirectParameter parameter,
      final String name, final boolean isNameEditable) {
      super(page);
      // The index is the position on the page, from 0; the name must not be null.
      assert index >= 0 && name != null;
      mIndex = index;
      mName = new StringHolder(name);
      mIsNameEditable = isNameEditable;
      // The parameter is wrapped once here, and the mapping keeps that holder.
      mValueHolder = new ValueHolder(parameter);
   }

   public int getIndex() {
      return mIndex;
   }

   public StringTarget getNameValue() {
      return mName;
   }

   /** The label as the user may edit it, or null when the label cannot be edited. */
   public StringTarget isNameEditable() {
      // The same holder as getNameValue, so edits through it change the label.
      return mIsNameEditable ? mName : null;
   }

   public ValueHolder getValueHolder() {
      return mValueHolder;
   }
}
