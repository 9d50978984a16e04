package unnamed;

/** The exciter drive component. */
public class ExciterDrive extends ModuleComponent {
}
