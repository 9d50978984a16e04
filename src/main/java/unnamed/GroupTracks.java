package unnamed;

/** The group tracks component. */
public class GroupTracks extends ModuleComponent {
}
