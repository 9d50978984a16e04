package unnamed;

/**
 * The registry a control parameter finds its keys in.
 */
public interface BaseRegistry {
}
