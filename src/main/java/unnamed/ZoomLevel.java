package unnamed;

/** The zoom level component. */
public class ZoomLevel extends ModuleComponent {
}
