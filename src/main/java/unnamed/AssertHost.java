package unnamed;

/** The assert host component. */
public class AssertHost extends ModuleComponent {
}
