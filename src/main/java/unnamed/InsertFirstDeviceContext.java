package unnamed;

/**
 * Browsing to insert a device at the start of a chain, which shows the browser's preview session
 * while it is open.
 */
public class InsertFirstDeviceContext extends PreviewInsertContext {
   private final DeviceChain2 mChain;

   public InsertFirstDeviceContext(final DeviceChain2 chain) {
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
      // Index 0 puts the new device before every device the chain already holds.
      chain.insertDevice(0, device);
   }
}
