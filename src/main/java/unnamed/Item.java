package unnamed;

/**
 * An item of the document that an action collects the targets of.
 */
public interface Item {
}
