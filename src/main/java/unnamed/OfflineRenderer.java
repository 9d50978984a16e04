package unnamed;

/** The offline renderer component. */
public class OfflineRenderer extends ModuleComponent {
}
