package unnamed;

/** The sample retune component. */
public class SampleRetune extends ModuleComponent {
}
