package unnamed;

/** The goniometer component. */
public class Goniometer extends ModuleComponent {
}
