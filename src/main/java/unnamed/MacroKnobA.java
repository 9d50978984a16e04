package unnamed;

/** The macro knob A component. */
public class MacroKnobA extends ModuleComponent {
}
