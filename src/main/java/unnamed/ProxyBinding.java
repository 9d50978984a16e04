package unnamed;

import com.drarovan.extension.callback.ValueChangedCallback;

/**
 * An observer a driver added to a proxy that follows the proxy's targets of one class: it is
 * connected to each such target the proxy connects to, and reports on it through the callback.
 */
public abstract class ProxyBinding extends SurfaceObserver implements ClassObserver {
   /**
    * Passes both arguments to SurfaceObserver unchanged. This class adds no state of its own.
    */
   protected ProxyBinding(final DriverSession session, final ValueChangedCallback callback) {
      super(session, callback);
   }
}
