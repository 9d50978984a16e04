package unnamed;

/** The spectrum analyzer component. */
public class SpectrumAnalyzer extends ModuleComponent {
}
