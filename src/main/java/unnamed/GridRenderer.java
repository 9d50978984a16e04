package unnamed;

/** The grid renderer component. */
public class GridRenderer extends ModuleComponent {
}
