package unnamed;

/** The note editor component. */
public class NoteEditor extends ModuleComponent {
}
