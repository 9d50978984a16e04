package unnamed;

/**
 * The session the host's nodes belong to.
 */
public interface HostSession {
}
