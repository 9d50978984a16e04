package unnamed;

/** The lfo rate component. */
public class LfoRate extends ModuleComponent {
}
