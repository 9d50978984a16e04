package unnamed;

/** The punch in out component. */
public class PunchInOut extends ModuleComponent {
}
