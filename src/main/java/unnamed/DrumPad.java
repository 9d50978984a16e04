package unnamed;

/** The drum pad component. */
public class DrumPad extends ModuleComponent {
}
