package unnamed;

/** The pan knob component. */
public class PanKnob extends ModuleComponent {
}
