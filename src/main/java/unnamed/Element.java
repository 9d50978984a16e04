package unnamed;

/**
 * An element of the document model.
 */
public interface Element {
}
