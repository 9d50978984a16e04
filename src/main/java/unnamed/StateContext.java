package unnamed;

/**
 * The context saved states are read in.
 */
public interface StateContext {
}
