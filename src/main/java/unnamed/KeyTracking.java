package unnamed;

/** The key tracking component. */
public class KeyTracking extends ModuleComponent {
}
