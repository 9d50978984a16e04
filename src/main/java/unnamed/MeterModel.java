package unnamed;

/** The meter model component. */
public class MeterModel extends ModuleComponent {
}
