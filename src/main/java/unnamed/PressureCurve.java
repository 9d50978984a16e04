package unnamed;

/** The pressure curve stage of the note event chain. */
public class PressureCurve extends ModuleComponent {
}
