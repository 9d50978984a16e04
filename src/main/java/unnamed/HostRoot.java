package unnamed;

/**
 * The root a host node belongs to, such as the default host context.
 */
public interface HostRoot {
}
