package unnamed;

/** The sample library component. */
public class SampleLibrary extends ModuleComponent {
}
