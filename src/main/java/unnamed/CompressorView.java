package unnamed;

/** The compressor view component. */
public class CompressorView extends ModuleComponent {
}
