package unnamed;

import com.drarovan.ramona.core.Target;

/**
 * An item the browser shows in a column: a filter entry or a result.
 */
public interface ItemTarget extends Target {
   /**
    * The text that the browser column shows for the item.
    */
   String getName();
}
