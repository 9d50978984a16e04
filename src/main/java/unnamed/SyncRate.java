package unnamed;

/** The sync rate component. */
public class SyncRate extends ModuleComponent {
}
