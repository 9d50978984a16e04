package unnamed;

/**
 * What holds a control parameter, as its container.
 */
public interface ParentContainer {
}
