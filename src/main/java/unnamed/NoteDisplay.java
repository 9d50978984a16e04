package unnamed;

/** The note display component. */
public class NoteDisplay extends ModuleComponent {
}
