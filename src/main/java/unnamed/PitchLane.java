package unnamed;

/** The pitch lane component. */
public class PitchLane extends ModuleComponent {
}
