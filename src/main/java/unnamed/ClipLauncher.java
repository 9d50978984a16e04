package unnamed;

/** The clip launcher component. */
public class ClipLauncher extends ModuleComponent {
}
