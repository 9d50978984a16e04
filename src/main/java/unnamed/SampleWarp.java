package unnamed;

/** The sample warp component. */
public class SampleWarp extends ModuleComponent {
}
