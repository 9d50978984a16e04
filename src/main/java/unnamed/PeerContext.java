package unnamed;

/**
 * The context of a peer: its field keys.
 */
public interface PeerContext {
}
