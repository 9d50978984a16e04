package unnamed;

/** The note mapper stage of the note event chain. */
public class NoteMapper extends ModuleComponent {
}
