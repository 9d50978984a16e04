package unnamed;

/** The undo manager component. */
public class UndoManager extends ModuleComponent {
}
