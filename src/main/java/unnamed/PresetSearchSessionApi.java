package unnamed;

/**
 * The list view of a preset session, as other code reaches it.
 */
public interface PresetSearchSessionApi {
}
