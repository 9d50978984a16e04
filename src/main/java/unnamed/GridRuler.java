package unnamed;

/** The grid ruler component. */
public class GridRuler extends ModuleComponent {
}
