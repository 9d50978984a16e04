package unnamed;

/** The groove editor component. */
public class GrooveEditor extends ModuleComponent {
}
