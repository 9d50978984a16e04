package unnamed;

/**
 * A tree node that has no children.
 */
public interface LeafNode extends TreeNode {
}
