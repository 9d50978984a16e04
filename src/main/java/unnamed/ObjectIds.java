package unnamed;

/**
 * The field ids of a model object.
 */
public interface ObjectIds {
}
