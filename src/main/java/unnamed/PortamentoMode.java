package unnamed;

/** The portamento mode component. */
public class PortamentoMode extends ModuleComponent {
}
