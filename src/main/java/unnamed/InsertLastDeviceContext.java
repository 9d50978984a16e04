package unnamed;

/**
 * Browsing to insert a device at the end of a chain, which shows the browser's preview session
 * while it is open.
 */
public class InsertLastDeviceContext extends PreviewInsertContext {
   private final DeviceChain2 mChain;

   public InsertLastDeviceContext(final DeviceChain2 chain) {
      super("Insert Device");
      assert chain != null;
      mChain = chain;
   }

   @Override
   protected DeviceChain2 getChain() {
      return mChain;
   }

   @Override
   protected void insert(final DeviceChain2 chain, final DeviceTarget device) {
      // Using the device count as the index appends after the last device; on an empty chain that
      // is 0.
      chain.insertDevice(chain.getDeviceCount(), device);
   }
}
