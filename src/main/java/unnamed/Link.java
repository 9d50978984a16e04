package unnamed;

/**
 * A link between document objects, as a field holds it.
 */
public interface Link {
}
