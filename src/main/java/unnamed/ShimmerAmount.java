package unnamed;

/** The shimmer amount component. */
public class ShimmerAmount extends ModuleComponent {
}
