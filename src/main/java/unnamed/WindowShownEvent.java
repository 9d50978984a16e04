/*
 * WindowEvent subclass that passes its source window up and prints a fixed label.
 */
package unnamed;

import com.drarovan.windowing_system.Window;

public class WindowShownEvent extends WindowEvent {

   public WindowShownEvent(Window source) {
      super(source);
   }

   @Override
   public String toString() {
      return "WindowShownEvent";
   }
}
