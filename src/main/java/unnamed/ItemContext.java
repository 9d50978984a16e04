package unnamed;

/**
 * The context of an item: its field keys.
 */
public interface ItemContext {
}
