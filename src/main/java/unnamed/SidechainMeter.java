package unnamed;

/** The sidechain meter component. */
public class SidechainMeter extends ModuleComponent {
}
