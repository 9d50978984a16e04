package unnamed;

/**
 * The field ids of a target.
 */
public interface TargetIds {
}
