package unnamed;

/** The file list component. */
public class FileList extends ModuleComponent {
}
