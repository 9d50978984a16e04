package unnamed;

/**
 * Whom a batch of events tells once it was sent.
 */
public interface Callback {
}
