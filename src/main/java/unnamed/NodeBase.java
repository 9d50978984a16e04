package unnamed;

/**
 * A node of the document as its owner's fields hold it.
 */
public interface NodeBase {
}
