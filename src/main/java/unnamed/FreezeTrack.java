package unnamed;

/** The freeze track component. */
public class FreezeTrack extends ModuleComponent {
}
