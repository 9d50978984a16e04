package unnamed;

/**
 * The editor a control parameter works through.
 */
public interface Core {
}
