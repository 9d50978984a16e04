package unnamed;

/**
 * The registry document nodes are known in.
 */
public interface NodeRegistry {
}
