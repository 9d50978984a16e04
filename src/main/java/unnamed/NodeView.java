package unnamed;

/**
 * A node of the host as a view shows it.
 */
public interface NodeView {
}
