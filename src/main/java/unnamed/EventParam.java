package unnamed;

/**
 * An event as a control parameter is asked whether it holds it.
 */
public interface EventParam {
}
