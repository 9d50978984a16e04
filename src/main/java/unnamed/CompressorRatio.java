package unnamed;

/** The compressor ratio component. */
public class CompressorRatio extends ModuleComponent {
}
