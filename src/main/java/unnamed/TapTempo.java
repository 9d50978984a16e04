package unnamed;

/** The tap tempo component. */
public class TapTempo extends ModuleComponent {
}
