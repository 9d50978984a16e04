package unnamed;

/** The pressure mapper stage of the note event chain. */
public class PressureMapper extends ModuleComponent {
}
