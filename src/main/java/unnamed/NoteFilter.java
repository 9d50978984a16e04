package unnamed;

/** The note filter stage of the note event chain. */
public class NoteFilter extends EventFilter {
}
