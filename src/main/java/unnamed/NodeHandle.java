package unnamed;

/**
 * A handle on a node of the host.
 */
public interface NodeHandle {
}
