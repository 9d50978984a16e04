package unnamed;

/** The sample fade component. */
public class SampleFade extends ModuleComponent {
}
