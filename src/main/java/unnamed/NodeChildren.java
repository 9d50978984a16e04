package unnamed;

/**
 * The children of a tree node as a tree adapter builds them.
 */
public interface NodeChildren extends ChildList {
}
