package unnamed;

/** The marker set component. */
public class MarkerSet extends ModuleComponent {
}
