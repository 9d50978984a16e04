package unnamed;

/**
 * A note as a control parameter is asked whether it holds it.
 */
public interface NoteItem {
}
