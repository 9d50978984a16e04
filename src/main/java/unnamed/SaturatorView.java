package unnamed;

/** The saturator view component. */
public class SaturatorView extends ModuleComponent {
}
