package unnamed;

/** The clip matrix component. */
public class ClipMatrix extends ModuleComponent {
}
