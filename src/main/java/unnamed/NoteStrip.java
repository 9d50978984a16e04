package unnamed;

/** The note strip component. */
public class NoteStrip extends ModuleComponent {
}
