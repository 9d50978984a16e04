package unnamed;

/** The pitch bend component. */
public class PitchBend extends ModuleComponent {
}
