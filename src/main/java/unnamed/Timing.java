package unnamed;

/**
 * When a batch of events is to be sent, such as at once or quantized to the launcher's next turn.
 */
public interface Timing {
}
