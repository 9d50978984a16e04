package unnamed;

/**
 * The context of an element: its field keys.
 */
public interface ElementContext {
}
