package unnamed;

/** The track frame component. */
public class TrackFrame extends ModuleComponent {
}
