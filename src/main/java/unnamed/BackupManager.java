package unnamed;

/** The backup manager component. */
public class BackupManager extends ModuleComponent {
}
