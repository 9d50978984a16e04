package unnamed;

/** The track browser component. */
public class TrackBrowser extends ModuleComponent {
}
