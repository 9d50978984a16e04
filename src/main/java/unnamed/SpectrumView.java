package unnamed;

/** The spectrum view component. */
public class SpectrumView extends ModuleComponent {
}
