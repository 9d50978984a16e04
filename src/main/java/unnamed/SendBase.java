package unnamed;

/**
 * A send, as a field holds it.
 */
public interface SendBase {
}
