package unnamed;

/**
 * The context of a specific target: its field keys.
 */
public interface SpecificTargetContext {
}
