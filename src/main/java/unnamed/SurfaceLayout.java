package unnamed;

/** The surface layout component. */
public class SurfaceLayout extends ModuleComponent {
}
