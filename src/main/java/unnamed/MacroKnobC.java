package unnamed;

/** The macro knob C component. */
public class MacroKnobC extends ModuleComponent {
}
