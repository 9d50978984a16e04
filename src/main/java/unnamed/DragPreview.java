package unnamed;

/** The drag preview component. */
public class DragPreview extends ModuleComponent {
}
