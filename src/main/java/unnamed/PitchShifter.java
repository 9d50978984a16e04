package unnamed;

/** The pitch shifter component. */
public class PitchShifter extends ModuleComponent {
}
