package unnamed;

/** The tempo sync component. */
public class TempoSync extends ModuleComponent {
}
