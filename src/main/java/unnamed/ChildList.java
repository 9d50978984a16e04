package unnamed;

import java.util.List;

/**
 * The children of a tree node, in the order they are shown.
 */
public interface ChildList extends List {
}
