package unnamed;

/** The take lanes component. */
public class TakeLanes extends ModuleComponent {
}
