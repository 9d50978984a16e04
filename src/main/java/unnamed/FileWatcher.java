package unnamed;

/** The file watcher component. */
public class FileWatcher extends ModuleComponent {
}
