package unnamed;

import com.drarovan.windowing_system.Window;

/**
 * Something that happened to a window, which is its source.
 */
public abstract class WindowEvent {
   private final Window source;

   protected WindowEvent(final Window source) {
      // A source is required; getSource returns this same window.
      assert source != null;
      this.source = source;
   }

   public Window getSource() {
      return this.source;
   }
}
