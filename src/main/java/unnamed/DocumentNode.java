package unnamed;

/**
 * A node of the document tree whose fields are generated, such as a device's parameter: it is read
 * on the document thread, and each change of one of its fields is recorded, before it is made, by
 * the edit open on its document.
 */
public abstract class DocumentNode extends DocumentTreeNode {
   protected DocumentNode() {
      // A new node starts in no tree, so getDocument gives null until a parent takes it.
      super(null);
   }

   /** Puts the node under the field of its parent; with nulls, the node leaves its parent. */
   public void setParent(final Change field, final com.drarovan.ramona.core.SpecificTarget parent) {
      // The field is not kept; only the parent changes.
      setParentNode(parent);
   }

   public boolean canAccess() {
      return isAccessible();
   }

   /** The root of the node's tree: its document, or null while it is in none. */
   public HostRoot getHostRoot() {
      return getDocument();
   }

   /** Called before the field of the owner takes the value. */
   protected void notifyFieldChange(final Change field, final DocumentNode owner, final Object value) {
      // Runs before the value is set, so the change is recorded with the field still holding its
      // old value.
      recordChange(field, owner, value);
   }
}
