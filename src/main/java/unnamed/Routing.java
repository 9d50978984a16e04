package unnamed;

/**
 * A routing, as a field holds it.
 */
public interface Routing {
}
