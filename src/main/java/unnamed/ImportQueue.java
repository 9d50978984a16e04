package unnamed;

/** The import queue component. */
public class ImportQueue extends ModuleComponent {
}
