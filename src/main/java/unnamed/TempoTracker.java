package unnamed;

/** The tempo tracker component. */
public class TempoTracker extends ModuleComponent {
}
