package unnamed;

/** The grid lines component. */
public class GridLines extends ModuleComponent {
}
