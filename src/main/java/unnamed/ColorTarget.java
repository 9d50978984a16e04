package unnamed;

/**
 * A color value in the document; getValue returns the ColorData.
 */
public interface ColorTarget extends StringArrayTarget {
}
