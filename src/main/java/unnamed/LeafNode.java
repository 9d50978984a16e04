package unnamed;

/**
 * A tree node that has no children.
 */
public class LeafNode implements TreeNode {
}
