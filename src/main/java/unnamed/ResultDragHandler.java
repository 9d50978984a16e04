package unnamed;

import java.util.List;

/**
 * Drags result entries out of a result list.
 */
public interface ResultDragHandler {
   /**
    * The list is raw, so its element type is not checked.
    */
   void startDrag(List entries, PointerEvent event);
}
