package unnamed;

/**
 * The preview of a browser that inserts into a device chain: the browser, the options it inserts
 * with, and the device it previews there, if any. Listeners of the device and of the context hear
 * each change (an AtomEvent).
 */
public class PreviewSession {
   private final DeviceBrowserActions mBrowserActions;
   private final StringArrayState mContext;
   /**
    * Starts as null, so hasPreviewDevice is false until setPreviewDevice is given a device.
    */
   private final StringArrayState mPreviewDevice = new StringArrayState(null);

   public PreviewSession(final DeviceBrowserActions browserActions) {
      // With assertions off, a null gets past this check and fails on the options() call below
      // with a NullPointerException.
      assert browserActions != null;
      mBrowserActions = browserActions;
      // The context starts from the options the browser had when this session was made.
      mContext = new StringArrayState(browserActions.options());
   }

   public DeviceBrowserActions getBrowserActions() {
      return mBrowserActions;
   }

   public boolean hasPreviewDevice() {
      return mPreviewDevice.getValue() != null;
   }

   public DeviceTarget getPreviewDevice() {
      // Only setPreviewDevice sets this state, so the value is either null or a DeviceTarget and
      // the cast holds.
      return (DeviceTarget) mPreviewDevice.getValue();
   }

   /** Shows the device as the preview of the chosen result; null for none. */
   public void setPreviewDevice(final DeviceTarget device) {
      mPreviewDevice.setValue(device);
   }

   public void addDeviceListener(final ChangeListener listener) {
      mPreviewDevice.addListener(listener);
   }

   public void removeDeviceListener(final ChangeListener listener) {
      mPreviewDevice.removeListener(listener);
   }

   public void addContextListener(final ChangeListener listener) {
      mContext.addListener(listener);
   }

   public void removeContextListener(final ChangeListener listener) {
      mContext.removeListener(listener);
   }
}
