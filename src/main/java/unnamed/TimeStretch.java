package unnamed;

/** The time stretch component. */
public class TimeStretch extends ModuleComponent {
}
