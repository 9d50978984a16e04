package unnamed;

/** The host commands component. */
public class HostCommands extends ModuleComponent {
}
