package unnamed;

/** The punch region component. */
public class PunchRegion extends ModuleComponent {
}
