package unnamed;

/** The peak view component. */
public class PeakView extends ModuleComponent {
}
