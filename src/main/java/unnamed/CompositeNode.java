package unnamed;

import java.util.List;

/**
 * A tree node with children: child nodes, leaves and one trailing node.
 */
public class CompositeNode implements TreeNode {
   private final List<TreeNode> childNodes;
   private final List<LeafNode> leafNodes;
   private final TreeNode trailingNode;

   /**
    * The lists are kept as passed, not copied, so later changes to them show through the getters.
    */
   public CompositeNode(final List<TreeNode> childNodes, final List<LeafNode> leafNodes, final TreeNode trailingNode) {
      this.childNodes = childNodes;
      this.leafNodes = leafNodes;
      this.trailingNode = trailingNode;
   }

   public List<TreeNode> getChildNodes() {
      return this.childNodes;
   }

   public List<LeafNode> getLeafNodes() {
      return this.leafNodes;
   }

   /** The node shown after all the others; may be null. */
   public TreeNode getTrailingNode() {
      return this.trailingNode;
   }
}
