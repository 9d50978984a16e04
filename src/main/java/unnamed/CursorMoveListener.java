package unnamed;

import com.drarovan.ramona.core.Target;

/**
 * Told when a cursor moves to an item; may give the navigator the cursor moves by.
 */
public interface CursorMoveListener {
   /** Null when the listener has no navigator to offer. */
   CursorNavigator getCursorNavigator();

   /**
    * Called with null when the cursor is left on no item.
    */
   void cursorMovedToItem(Target item);
}
