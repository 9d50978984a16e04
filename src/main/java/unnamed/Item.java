package unnamed;

/**
 * An item of the document that an action collects the targets of.
 */
public interface Item {
   /** The object that owns the item, whose handle the action collects. */
   CutTarget getOwner();
}
