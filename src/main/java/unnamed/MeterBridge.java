package unnamed;

/** The meter bridge component. */
public class MeterBridge extends ModuleComponent {
}
