package unnamed;

/** The arranger loop component. */
public class ArrangerLoop extends ModuleComponent {
}
