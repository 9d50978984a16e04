package unnamed;

/** The selection box component. */
public class SelectionBox extends ModuleComponent {
}
