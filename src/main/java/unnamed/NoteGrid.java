package unnamed;

/** The note grid component. */
public class NoteGrid extends ModuleComponent {
}
