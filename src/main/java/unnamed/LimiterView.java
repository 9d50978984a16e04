package unnamed;

/** The limiter view component. */
public class LimiterView extends ModuleComponent {
}
