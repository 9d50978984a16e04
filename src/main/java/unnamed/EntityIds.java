package unnamed;

/**
 * The field ids of an entity.
 */
public interface EntityIds {
}
