package unnamed;

/** The gate editor component. */
public class GateEditor extends ModuleComponent {
}
