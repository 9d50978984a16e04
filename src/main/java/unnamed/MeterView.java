package unnamed;

/** The meter view component. */
public class MeterView extends ModuleComponent {
}
