package unnamed;

/** The keyboard zones component. */
public class KeyboardZones extends ModuleComponent {
}
