package unnamed;

/** The macro recorder component. */
public class MacroRecorder extends ModuleComponent {
}
