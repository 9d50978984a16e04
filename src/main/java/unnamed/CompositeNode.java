package unnamed;

import java.util.List;

/**
 * A tree node with children: child nodes, leaves and one trailing node.
 */
public interface CompositeNode extends TreeNode {
   List<TreeNode> getChildNodes();

   List<LeafNode> getLeafNodes();

   /** The node shown after all the others; may be null. */
   TreeNode getTrailingNode();
}
