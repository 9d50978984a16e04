package unnamed;

/**
 * Browsing to replace a device by another, which shows the browser's preview session in the
 * device's chain while it is open.
 */
public class ReplaceDeviceAction extends PreviewInsertContext {
   private final DeviceTarget mDevice;

   public ReplaceDeviceAction(final DeviceTarget device) {
      super("Replace Device");
      assert device != null;
      mDevice = device;
   }

   @Override
   protected DeviceChain2 getChain() {
      return mDevice.getDeviceChain();
   }

   /** The new device takes the old one's place. */
   @Override
   protected void insert(final DeviceChain2 chain, final DeviceTarget device) {
      // The new device is inserted at the old one's index, ahead of it. Removing the old one then
      // leaves the new device at that index.
      chain.insertDevice(chain.indexOf(mDevice), device);
      chain.removeDevice(mDevice);
   }
}
