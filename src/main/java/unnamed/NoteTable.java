package unnamed;

/** The note table component. */
public class NoteTable extends ModuleComponent {
}
