package unnamed;

/**
 * The context of an entity: its field keys.
 */
public interface EntityContext {
}
