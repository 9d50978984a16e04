package unnamed;

/**
 * An item of the document that an action collects the targets of.
 */
public interface Item {
   /**
    * The object that owns the item, whose handle an action collects; an item that is a cut target
    * owns itself.
    */
   default CutTarget getOwner() {
      // An item that is not a CutTarget must override this, or the cast throws ClassCastException.
      return (CutTarget) this;
   }
}
