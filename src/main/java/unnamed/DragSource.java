package unnamed;

/** The drag source component. */
public class DragSource extends ModuleComponent {
}
