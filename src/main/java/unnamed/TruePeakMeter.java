package unnamed;

/** The true peak meter component. */
public class TruePeakMeter extends ModuleComponent {
}
