package unnamed;

/** The velocity mapper stage of the note event chain. */
public class VelocityMapper extends ModuleComponent {
}
