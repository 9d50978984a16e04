package unnamed;

/** The lfo shape component. */
public class LfoShape extends ModuleComponent {
}
