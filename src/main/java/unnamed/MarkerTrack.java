package unnamed;

/** The marker track component. */
public class MarkerTrack extends ModuleComponent {
}
