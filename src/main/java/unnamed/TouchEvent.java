package unnamed;

import com.drarovan.flt.control_surface.values.RemappableGenericValueProxy;

/**
 * Begins or ends the touch of a parameter by a controller, on the document thread.
 */
public class TouchEvent extends ControlSurfaceEvent {
   private final RemappableGenericValueProxy proxy;
   private final boolean isBeingTouched;

   public TouchEvent(final RemappableGenericValueProxy proxy, final boolean isBeingTouched) {
      // The proxy goes to the base event and is also kept here for run.
      super(proxy);
      this.proxy = proxy;
      this.isBeingTouched = isBeingTouched;
   }

   @Override
   protected void run() {
      // True begins the touch and false ends it, on the document thread.
      this.proxy.getRemappableParameterProxy().touchOnDocumentThread(this.isBeingTouched);
   }
}
