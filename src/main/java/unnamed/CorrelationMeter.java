package unnamed;

/** The correlation meter component. */
public class CorrelationMeter extends ModuleComponent {
}
