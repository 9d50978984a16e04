package unnamed;

/** The export master component. */
public class ExportMaster extends ModuleComponent {
}
