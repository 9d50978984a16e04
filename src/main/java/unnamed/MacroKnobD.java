package unnamed;

/** The macro knob D component. */
public class MacroKnobD extends ModuleComponent {
}
