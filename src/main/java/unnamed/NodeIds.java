package unnamed;

/**
 * The field ids of a node.
 */
public interface NodeIds {
}
