package unnamed;

/** The macro bank component. */
public class MacroBank extends ModuleComponent {
}
