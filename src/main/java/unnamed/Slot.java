package unnamed;

/**
 * A slot of a document object, as a field holds it.
 */
public interface Slot {
}
