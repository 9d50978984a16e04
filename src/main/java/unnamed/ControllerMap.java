package unnamed;

/** The controller map component. */
public class ControllerMap extends ModuleComponent {
}
