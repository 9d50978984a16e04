package unnamed;

/**
 * The registry targets are bound in.
 */
public interface TargetRegistry {
}
