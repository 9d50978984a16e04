package unnamed;

/** The clip colors component. */
public class ClipColors extends ModuleComponent {
}
