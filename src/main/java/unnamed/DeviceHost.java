package unnamed;

/**
 * What holds devices and loads their plug-ins: a document, the root of its devices' tree.
 */
public interface DeviceHost extends HostRoot {
   /** Not yet disposed. */
   boolean isAlive();

   /** Loaded and initialized, so that devices can load in it. */
   boolean isReady();
}
