package unnamed;

/** The time grid component. */
public class TimeGrid extends ModuleComponent {
}
