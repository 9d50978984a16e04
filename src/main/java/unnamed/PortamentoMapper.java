package unnamed;

/** The portamento mapper stage of the note event chain. */
public class PortamentoMapper extends ModuleComponent {
}
