package unnamed;

/** The gain view component. */
public class GainView extends ModuleComponent {
}
