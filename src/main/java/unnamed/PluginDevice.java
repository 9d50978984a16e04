package unnamed;

/**
 * The contents of a plug-in device: the plug-in's window, its audio buses (one layer each) and
 * the process that hosts it.
 */
public class PluginDevice extends DeviceContents implements PluginComponent {
   private final PluginProcess mProcess;
   private final DeviceLayerList mLayerSource;
   /**
    * False from construction until setLoaded; nothing here resets it.
    */
   private boolean mIsLoaded;

   public PluginDevice(final DeviceDescriptor descriptor, final PluginProcess process, final DeviceLayerList layerSource) {
      super(descriptor);
      assert process != null && layerSource != null;
      mProcess = process;
      mLayerSource = layerSource;
   }

   @Override
   public boolean isLoaded() {
      return mIsLoaded;
   }

   /** Called once the process has loaded the plug-in. */
   public void setLoaded() {
      mIsLoaded = true;
   }

   public BooleanTarget getWindowOpen() {
      // The window state and the bus count live in the process, not in this object.
      return mProcess.getWindowOpen();
   }

   @Override
   public DeviceLayerList getLayerSource() {
      return mLayerSource;
   }

   public int getBusCount() {
      return mProcess.getBusCount().getIntegerValue();
   }

   /** Listeners are told with the old and the new number of buses. */
   public void addBusCountListener(final ChangeListener listener) {
      // The listener goes to the process's bus count, so removing it needs the same listener
      // object.
      mProcess.getBusCount().addListener(listener);
   }

   public void removeBusCountListener(final ChangeListener listener) {
      mProcess.getBusCount().removeListener(listener);
   }
}
