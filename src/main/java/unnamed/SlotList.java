package unnamed;

/**
 * The cells of the clip launcher in one column (a track's slots) or the scenes of a document.
 */
public abstract class SlotList<S extends SlotTarget> extends DocumentTreeNode {
   /**
    * Handed out itself, so changes made through getItems change this list.
    */
   private final ObservableList<S> mItems = new ObservableList<>();

   protected SlotList(final Object parentNode) {
      super(parentNode);
   }

   public ObservableList<S> getItems() {
      return mItems;
   }
}
