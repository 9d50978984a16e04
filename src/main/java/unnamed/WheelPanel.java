package unnamed;

/** The wheel panel component. */
public class WheelPanel extends ModuleComponent {
}
