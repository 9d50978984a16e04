package unnamed;

/** The sample start offset component. */
public class SampleStartOffset extends ModuleComponent {
}
