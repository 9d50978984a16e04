package unnamed;

/** The pitch bend mapper stage of the note event chain. */
public class PitchBendMapper extends ModuleComponent {
}
