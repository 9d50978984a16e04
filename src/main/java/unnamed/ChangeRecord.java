package unnamed;

/**
 * The record of a change of a field of a document object.
 */
public interface ChangeRecord {
}
