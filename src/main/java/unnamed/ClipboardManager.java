package unnamed;

/** The clipboard manager component. */
public class ClipboardManager extends ModuleComponent {
}
