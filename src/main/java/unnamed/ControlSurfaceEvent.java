package unnamed;

/**
 * Work posted from the control surface thread to run later on the document thread; knows its poster.
 */
public abstract class ControlSurfaceEvent {
   private final Object source;

   protected ControlSurfaceEvent(final Object source) {
      // Every event must name its poster, but this is checked only when assertions are enabled.
      assert source != null;
      this.source = source;
   }

   public Object getSource() {
      return this.source;
   }

   protected abstract void run();
}
