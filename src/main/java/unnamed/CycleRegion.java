package unnamed;

/** The cycle region component. */
public class CycleRegion extends ModuleComponent {
}
