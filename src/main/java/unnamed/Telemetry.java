package unnamed;

/** The telemetry component. */
public class Telemetry extends ModuleComponent {
}
