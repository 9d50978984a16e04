package unnamed;

/** The crash reporter component. */
public class CrashReporter extends ModuleComponent {
}
