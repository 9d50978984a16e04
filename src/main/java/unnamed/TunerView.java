package unnamed;

/** The tuner view component. */
public class TunerView extends ModuleComponent {
}
