package unnamed;

/**
 * A component of the document model, as a copy of one is handed on.
 */
public interface Component {
}
