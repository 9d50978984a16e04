package unnamed;

/** The sample loop mode component. */
public class SampleLoopMode extends ModuleComponent {
}
