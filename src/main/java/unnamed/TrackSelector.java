package unnamed;

/** The track selector component. */
public class TrackSelector extends ModuleComponent {
}
