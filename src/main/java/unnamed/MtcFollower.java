package unnamed;

/** The mtc follower component. */
public class MtcFollower extends ModuleComponent {
}
