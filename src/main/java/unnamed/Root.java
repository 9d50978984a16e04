package unnamed;

/**
 * A root of document objects, as a field holds it.
 */
public interface Root {
}
