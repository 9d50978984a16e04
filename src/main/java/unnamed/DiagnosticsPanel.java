package unnamed;

/** The diagnostics panel component. */
public class DiagnosticsPanel extends ModuleComponent {
}
