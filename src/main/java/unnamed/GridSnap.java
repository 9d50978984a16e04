package unnamed;

/** The grid snap component. */
public class GridSnap extends ModuleComponent {
}
