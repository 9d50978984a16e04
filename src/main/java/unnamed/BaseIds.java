package unnamed;

/**
 * The field ids of a document object.
 */
public interface BaseIds {
}
