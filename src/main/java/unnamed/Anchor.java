package unnamed;

/**
 * What a move of items is made relative to, such as a curve segment.
 */
public interface Anchor {
}
