package unnamed;

import com.drarovan.ramona.core.Target;

/**
 * Gives the items a cursor moves to from its current item, which may be null.
 */
public interface CursorNavigator {
   /**
    * A null result here makes the cursor skip this navigator.
    */
   Target getFirstItem(Target current);

   Target getLastItem(Target current);

   Target getPreviousItem(Target current);

   Target getNextItem(Target current);
}
