package unnamed;

/** The zone map component. */
public class ZoneMap extends ModuleComponent {
}
