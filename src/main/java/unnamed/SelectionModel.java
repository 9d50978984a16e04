package unnamed;

/** The selection model component. */
public class SelectionModel extends ModuleComponent {
}
