package unnamed;

/** The modulation mapper stage of the note event chain. */
public class ModulationMapper extends ModuleComponent {
}
