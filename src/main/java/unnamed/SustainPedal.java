package unnamed;

/** The sustain pedal component. */
public class SustainPedal extends ModuleComponent {
}
