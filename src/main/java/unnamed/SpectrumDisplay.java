package unnamed;

/** The spectrum display component. */
public class SpectrumDisplay extends ModuleComponent {
}
