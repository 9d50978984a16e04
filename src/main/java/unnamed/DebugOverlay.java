package unnamed;

/** The debug overlay component. */
public class DebugOverlay extends ModuleComponent {
}
