package unnamed;

/**
 * The results of a browsing session that pass its filters.
 */
public class PresetResultList extends ObservableList<PresetResult> {
}
