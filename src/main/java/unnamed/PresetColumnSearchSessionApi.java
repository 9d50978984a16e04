package unnamed;

/**
 * The column view of a preset session, as other code reaches it.
 */
public interface PresetColumnSearchSessionApi {
}
