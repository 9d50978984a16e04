package unnamed;

/** The id set component. */
public class IdSet extends ModuleComponent {
}
