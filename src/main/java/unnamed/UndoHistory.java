package unnamed;

/** The undo history component. */
public class UndoHistory extends ModuleComponent {
}
