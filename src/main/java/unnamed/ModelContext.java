package unnamed;

/**
 * The context of a model object: its field keys.
 */
public interface ModelContext {
}
