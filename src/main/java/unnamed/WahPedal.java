package unnamed;

/** The wah pedal component. */
public class WahPedal extends ModuleComponent {
}
