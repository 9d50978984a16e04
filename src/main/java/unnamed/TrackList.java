package unnamed;

/** The track list component. */
public class TrackList extends ModuleComponent {
}
