package unnamed;

/**
 * Tells a tree view which objects it shows, which are hidden, which have no children and what the
 * children of each are.
 */
public interface TreeNodeAdapter {
   boolean accepts(Object node);

   boolean isHidden(Object node);

   /**
    * Lets a view treat an object as a leaf without asking for its children.
    */
   boolean hasNoChildren(Object node);

   ChildList getChildren(Object node);
}
