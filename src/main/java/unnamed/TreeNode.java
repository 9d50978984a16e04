package unnamed;

/**
 * A node of a tree that a tree view shows.
 */
public interface TreeNode {
}
