package unnamed;

/**
 * Browsing to insert a device right after a device, which shows the browser's preview session in
 * the device's chain while it is open.
 */
public class InsertAfterDeviceAction extends PreviewInsertContext {
   private final DeviceTarget mDevice;

   public InsertAfterDeviceAction(final DeviceTarget device) {
      super("Insert Device");
      assert device != null;
      mDevice = device;
   }

   @Override
   protected DeviceChain2 getChain() {
      return mDevice.getDeviceChain();
   }

   @Override
   protected void insert(final DeviceChain2 chain, final DeviceTarget device) {
      // The index is looked up at insert time, so the device lands right after wherever the target
      // device is then.
      chain.insertDevice(chain.indexOf(mDevice) + 1, device);
   }
}
