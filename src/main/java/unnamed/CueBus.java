package unnamed;

/** The cue bus component. */
public class CueBus extends ModuleComponent {
}
