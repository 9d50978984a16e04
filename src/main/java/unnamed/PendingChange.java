package unnamed;

/**
 * A change a container shows before it is made, such as the place a dragged modulator would take.
 */
public interface PendingChange {
}
