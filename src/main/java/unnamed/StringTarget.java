package unnamed;

/**
 * A string value in the document; getValue returns the String.
 */
public interface StringTarget extends StringArrayTarget {
}
