package unnamed;

/** The track group component. */
public class TrackGroup extends ModuleComponent {
}
