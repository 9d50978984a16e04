package unnamed;

/** The band editor component. */
public class BandEditor extends ModuleComponent {
}
