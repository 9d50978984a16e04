package unnamed;

/**
 * What holds a control parameter, as its parent node.
 */
public interface ParentNode {
}
