package unnamed;

/** The humanize timing component. */
public class HumanizeTiming extends ModuleComponent {
}
