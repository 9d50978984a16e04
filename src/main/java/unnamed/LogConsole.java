package unnamed;

/** The log console component. */
public class LogConsole extends ModuleComponent {
}
