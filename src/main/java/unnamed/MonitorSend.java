package unnamed;

/** The monitor send component. */
public class MonitorSend extends ModuleComponent {
}
