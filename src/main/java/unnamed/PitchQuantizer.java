package unnamed;

/** The pitch quantizer component. */
public class PitchQuantizer extends ModuleComponent {
}
