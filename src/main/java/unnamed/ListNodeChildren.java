package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Node children held in a list of their own, in the order given.
 */
public class ListNodeChildren extends ArrayList implements NodeChildren {
   public ListNodeChildren(final List nodes) {
      // Copies the given list, so later changes to it are not seen here.
      super(nodes);
   }
}
