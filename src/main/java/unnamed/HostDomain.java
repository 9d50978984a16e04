package unnamed;

/**
 * The domain of the host's nodes.
 */
public interface HostDomain {
}
