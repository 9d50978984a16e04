package unnamed;

import com.drarovan.extension.callback.ValueChangedCallback;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * An observer a driver added to a control surface object, with the driver's callback; what it
 * reports is queued to the driver's thread.
 */
public abstract class SurfaceObserver implements ProxyObserver {
   protected final DriverSession mSession;
   protected final ValueChangedCallback mCallback;

   protected SurfaceObserver(final DriverSession session, final ValueChangedCallback callback) {
      // Both are required: every queued call goes through the session, and what is reported goes
      // to the callback.
      assert session != null;
      assert callback != null;
      mSession = session;
      mCallback = callback;
   }

   /**
    * Does nothing here; subclasses that must react to being added override it.
    */
   @Override
   public void added(final ControlSurfaceObject object) {
   }

   /** Runs the call on the driver's thread. */
   protected void queueCallback(final Runnable call) {
      mSession.invokeOnSurface(this, call);
   }
}
