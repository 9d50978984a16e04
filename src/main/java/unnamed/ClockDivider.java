package unnamed;

/** The clock divider component. */
public class ClockDivider extends ModuleComponent {
}
