package unnamed;

/** The controller pane component. */
public class ControllerPane extends ModuleComponent {
}
