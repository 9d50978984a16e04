package unnamed;

/**
 * A child of a document object, as its list of children holds it.
 */
public interface ChildNode {
}
