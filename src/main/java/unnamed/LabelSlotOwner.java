package unnamed;

/**
 * What a label slot belongs to.
 */
public interface LabelSlotOwner {
}
