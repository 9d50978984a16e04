package unnamed;

/** The sample end offset component. */
public class SampleEndOffset extends ModuleComponent {
}
