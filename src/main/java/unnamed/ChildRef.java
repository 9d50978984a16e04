package unnamed;

/**
 * A reference to a child of a container.
 */
public interface ChildRef {
}
