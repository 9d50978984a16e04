package unnamed;

import com.drarovan.flt.control_surface.values.RemappableGenericValueProxy;

/**
 * Sets a ranged value to a normalized value, or moves it by a normalized increment, on the
 * document thread. The touch id names the gesture the change is part of; the document keeps no
 * gestures, so it is not kept.
 */
public class RangedValueEvent extends ControlSurfaceEvent {
   private final RemappableGenericValueProxy proxy;
   private final double value;
   private final boolean isSet;

   public RangedValueEvent(final RemappableGenericValueProxy proxy, final double value, final boolean isSet,
      final int touchId) {
      // The proxy is passed up to the base event and also kept here for use in run.
      super(proxy);
      this.proxy = proxy;
      this.value = value;
      this.isSet = isSet;
   }

   @Override
   protected void run() {
      // The same double means either an absolute normalized value or a relative increment,
      // depending on isSet.
      if (this.isSet)
         this.proxy.doSetNormalizedValue(this.value);
      else
         this.proxy.doIncNormalized(this.value);
   }
}
