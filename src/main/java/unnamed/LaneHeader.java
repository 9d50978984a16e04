package unnamed;

/** The lane header component. */
public class LaneHeader extends ModuleComponent {
}
