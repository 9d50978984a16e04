package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.SpecificTarget;

/**
 * An object of a document's tree (a track, a device chain, a device, a parameter...): it knows the
 * node that holds it and so, through its ancestors, its document. The root nodes are held by the
 * Document itself.
 */
public abstract class DocumentTreeNode extends SpecificTarget implements DocumentNode, AtomValue {
   /** A DocumentTreeNode or the Document; null while the node is in no tree. */
   private Object mParentNode;

   protected DocumentTreeNode(final Object parentNode) {
      mParentNode = parentNode;
   }

   public Object getParentNode() {
      return mParentNode;
   }

   /** Called by the node that takes this one in, or with null by the one that lets it go. */
   public void setParentNode(final Object parentNode) {
      mParentNode = parentNode;
   }

   /** The nearest ancestor (this node not included) of the given class, or null. */
   public Object getAncestor(final Class cls) {
      // Starts at the parent, so the node itself is never returned, even when it is of the class.
      Object node = mParentNode;
      while (node != null) {
         if (cls.isInstance(node))
            return node;
         // The walk stops at a parent that is not a tree node, such as the Document, which has no
         // parent of its own.
         node = node instanceof DocumentTreeNode ? ((DocumentTreeNode) node).mParentNode : null;
      }
      return null;
   }

   /** The document the node is in, or null while it is in none. */
   public Document getDocument() {
      // The Document is the first ancestor that is not a tree node, so the walk finds it when the
      // node is in a tree.
      return (Document) getAncestor(Document.class);
   }
}
