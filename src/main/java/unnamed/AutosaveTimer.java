package unnamed;

/** The autosave timer component. */
public class AutosaveTimer extends ModuleComponent {
}
