package unnamed;

/** The lfo view component. */
public class LfoView extends ModuleComponent {
}
