package unnamed;

/** The time view component. */
public class TimeView extends ModuleComponent {
}
