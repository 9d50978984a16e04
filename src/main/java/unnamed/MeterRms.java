package unnamed;

/** The meter rms component. */
public class MeterRms extends ModuleComponent {
}
