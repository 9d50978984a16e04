package unnamed;

import com.drarovan.ramona.core.ChildListRef;

import java.util.List;

/**
 * An object with a list of children: the list, and a view of it that tells listeners of changes.
 */
public interface ChildOwner {
   /**
    * The plain list of children; changes meant for listeners go through the view below.
    */
   List getChildren();

   ChildListRef getChildrenView();
}
