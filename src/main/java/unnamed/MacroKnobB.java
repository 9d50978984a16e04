package unnamed;

/** The macro knob B component. */
public class MacroKnobB extends ModuleComponent {
}
