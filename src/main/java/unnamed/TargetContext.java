package unnamed;

/**
 * The context of a target: its field keys.
 */
public interface TargetContext {
}
