package unnamed;

/** The piano keys component. */
public class PianoKeys extends ModuleComponent {
}
