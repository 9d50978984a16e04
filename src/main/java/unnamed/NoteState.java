package unnamed;

/** The note state stage of the note event chain. */
public class NoteState extends EventSink {
}
