package unnamed;

/** The gate threshold component. */
public class GateThreshold extends ModuleComponent {
}
