package unnamed;

/** The autosave scheduler component. */
public class AutosaveScheduler extends ModuleComponent {
}
