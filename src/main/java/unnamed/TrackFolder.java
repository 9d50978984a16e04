package unnamed;

/** The track folder component. */
public class TrackFolder extends ModuleComponent {
}
