package unnamed;

/** The timbre mapper stage of the note event chain. */
public class TimbreMapper extends ModuleComponent {
}
