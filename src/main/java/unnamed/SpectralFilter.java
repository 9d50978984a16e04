package unnamed;

/** The spectral filter component. */
public class SpectralFilter extends ModuleComponent {
}
