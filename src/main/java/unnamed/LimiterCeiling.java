package unnamed;

/** The limiter ceiling component. */
public class LimiterCeiling extends ModuleComponent {
}
