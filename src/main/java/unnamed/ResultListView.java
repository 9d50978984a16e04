package unnamed;

/**
 * A list view of browser results, with its selection and its context menu.
 */
public interface ResultListView {
   /** What drags the selected entries out of the list, or null where they cannot be dragged. */
   ResultDragHandler getLicenseChecker();

   /** The entry at the place in the view, or null. */
   ResultEntry getEntryAt(double x, double y);

   /**
    * Changes made through it take effect only once committed.
    */
   ResultSelection getSelection();

   void showContextMenu(double x, double y, InputSource source);
}
