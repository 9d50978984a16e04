package unnamed;

/**
 * A category that actions are mapped under.
 */
public interface Category {
}
