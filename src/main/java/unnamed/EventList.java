package unnamed;

import java.util.List;

/**
 * The events of a child, such as the notes of a clip, by time.
 */
public interface EventList {
   /**
    * A raw List: nothing here fixes the type of the events it holds.
    */
   List getList();
}
