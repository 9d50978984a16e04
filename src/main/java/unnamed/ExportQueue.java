package unnamed;

/** The export queue component. */
public class ExportQueue extends ModuleComponent {
}
