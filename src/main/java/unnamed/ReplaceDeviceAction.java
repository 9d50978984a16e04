package unnamed;

/**
 * Browsing to replace a device by another, which shows the browser's preview session in the
 * device's chain while it is open.
 */
public class ReplaceDeviceAction extends PreviewInsertContext {
   private final DeviceTarget mDevice;
   private DeviceChain2 mChain;

   public ReplaceDeviceAction(final DeviceTarget device) {
      super("Replace Device");
      assert device != null;
      mDevice = device;
   }

   /** The new device takes the old one's place; a device that left its chain meanwhile stays out. */
   @Override
   public void commit(final BrowsingSessionTarget session, final PresetResult result) {
      final DeviceChain2 chain = mDevice.getDeviceChain();
      if (chain == null)
         return;
      final DeviceTarget device = result.createDevice(chain.getDocument());
      if (device != null) {
         chain.insertDevice(chain.indexOf(mDevice), device);
         chain.removeDevice(mDevice);
      }
   }

   @Override
   protected void opened(final DeviceBrowserActions browser) {
      super.opened(browser);
      mChain = mDevice.getDeviceChain();
      if (mChain != null)
         mChain.setPreviewSession(getPreviewSession());
   }

   @Override
   protected void closed(final DeviceBrowserActions browser) {
      if (mChain != null)
         mChain.setPreviewSession(null);
      mChain = null;
      super.closed(browser);
   }
}
