package unnamed;

/**
 * What holds devices and loads their plug-ins: a document.
 */
public interface DeviceHost {
   /** Not yet disposed. */
   boolean isAlive();

   /** Loaded and initialized, so that devices can load in it. */
   boolean isReady();
}
