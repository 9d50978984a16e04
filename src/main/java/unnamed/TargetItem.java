package unnamed;

/**
 * A parameter as a control parameter is asked whether it holds it.
 */
public interface TargetItem {
}
