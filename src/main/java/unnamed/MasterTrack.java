package unnamed;

/** The master track component. */
public class MasterTrack extends ModuleComponent {
}
