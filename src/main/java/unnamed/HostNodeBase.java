package unnamed;

/**
 * A node of the document's tree that hosts others, such as a device.
 */
public abstract class HostNodeBase extends DocumentTreeNode {
   /** A node in no tree yet. */
   protected HostNodeBase() {
      super(null);
   }

   protected HostNodeBase(final Object parentNode) {
      // Passes the parent on to DocumentTreeNode; the no-argument form passes null.
      super(parentNode);
   }
}
