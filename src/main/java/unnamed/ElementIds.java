package unnamed;

/**
 * The field ids of a model element.
 */
public interface ElementIds {
}
