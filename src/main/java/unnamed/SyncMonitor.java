package unnamed;

/** The sync monitor component. */
public class SyncMonitor extends ModuleComponent {
}
