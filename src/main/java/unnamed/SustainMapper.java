package unnamed;

/** The sustain mapper stage of the note event chain. */
public class SustainMapper extends ModuleComponent {
}
