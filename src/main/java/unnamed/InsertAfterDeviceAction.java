package unnamed;

/**
 * Browsing to insert a device right after a device, which shows the browser's preview session in
 * the device's chain while it is open.
 */
public class InsertAfterDeviceAction extends PreviewInsertContext {
   private final DeviceTarget mDevice;
   private DeviceChain2 mChain;

   public InsertAfterDeviceAction(final DeviceTarget device) {
      super("Insert Device");
      assert device != null;
      mDevice = device;
   }

   /** A device that left its chain meanwhile inserts nothing. */
   @Override
   public void commit(final BrowsingSessionTarget session, final PresetResult result) {
      final DeviceChain2 chain = mDevice.getDeviceChain();
      if (chain == null)
         return;
      final DeviceTarget device = result.createDevice(chain.getDocument());
      if (device != null)
         chain.insertDevice(chain.indexOf(mDevice) + 1, device);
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
