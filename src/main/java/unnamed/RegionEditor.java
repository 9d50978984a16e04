package unnamed;

/** The region editor component. */
public class RegionEditor extends ModuleComponent {
}
