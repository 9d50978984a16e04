package unnamed;

/** The undo stack of a document. */
public class UndoStack extends ModuleComponent {
}
