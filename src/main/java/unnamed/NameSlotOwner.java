package unnamed;

/**
 * What a name slot belongs to.
 */
public interface NameSlotOwner {
}
