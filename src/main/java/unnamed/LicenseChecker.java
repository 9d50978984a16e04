package unnamed;

/** The license checker component. */
public class LicenseChecker extends ModuleComponent {
}
