package unnamed;

/** The piano roll component. */
public class PianoRoll extends ModuleComponent {
}
