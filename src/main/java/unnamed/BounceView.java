package unnamed;

/** The bounce view component. */
public class BounceView extends ModuleComponent {
}
