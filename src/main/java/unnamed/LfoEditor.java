package unnamed;

/** The lfo editor component. */
public class LfoEditor extends ModuleComponent {
}
