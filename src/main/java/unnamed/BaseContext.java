package unnamed;

/**
 * The context of a document object: its field ids.
 */
public interface BaseContext {
}
