package unnamed;

/** The snap grid component. */
public class SnapGrid extends ModuleComponent {
}
