package unnamed;

/** The track color component. */
public class TrackColor extends ModuleComponent {
}
