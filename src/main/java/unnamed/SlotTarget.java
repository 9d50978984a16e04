package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * A cell of the clip launcher: a track's slot in one scene (LauncherSlot) or a scene as the cell of
 * a track group (SceneTarget). Controllers indicate cells and launch them.
 */
public abstract class SlotTarget extends DocumentTreeNode {
   /** How many controllers indicate the cell. */
   private int mIndicationCount;

   protected SlotTarget(final Object parentNode) {
      super(parentNode);
   }

   /** The document the cell is in, as the given class; null if it is in none or not of the class. */
   public <T> T getDocument(final Class<T> cls) {
      final Document document = getDocument();
      // isInstance is false for null, so a cell in no document also gives null.
      return cls.isInstance(document) ? cls.cast(document) : null;
   }

   /** The list of cells this cell is in. */
   public SlotList getSlotList() {
      // This cast fails unless the parent node is a SlotList.
      return (SlotList) getParentNode();
   }

   /** A controller starts indicating the cell (the launcher draws a frame around it). */
   public void startIndicating() {
      // A count, not a flag: two controllers indicating the cell need two stops before it is no
      // longer indicated.
      ++mIndicationCount;
   }

   /** A controller stops indicating the cell. */
   public void stopIndicating() {
      // Every stop must follow a start. With assertions off, an extra stop makes the count
      // negative.
      assert mIndicationCount > 0;
      --mIndicationCount;
   }

   /**
    * Launches the cell. A quantized launch is queued and starts on the launcher's next turn;
    * otherwise it starts at once.
    */
   public abstract void launch(boolean quantized);
}
