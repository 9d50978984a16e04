package unnamed;

/** The lfo depth component. */
public class LfoDepth extends ModuleComponent {
}
