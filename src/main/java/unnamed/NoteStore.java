package unnamed;

/** The notes of a document. */
public class NoteStore extends ModuleComponent {
}
