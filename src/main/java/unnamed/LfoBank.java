package unnamed;

/** The lfo bank component. */
public class LfoBank extends ModuleComponent {
}
