package unnamed;

/**
 * The host as a view shows it.
 */
public interface HostView {
}
