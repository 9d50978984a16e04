package unnamed;

/** The macro controls component. */
public class MacroControls extends ModuleComponent {
}
