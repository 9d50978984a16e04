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

   public DeviceChain2 getDeviceChain() {
      return mChain;
   }

   @Override
   public void commit(final BrowsingSessionTarget session, final PresetResult result) {
      final DeviceTarget device = result.createDevice(mChain.getDocument());
      if (device != null)
         mChain.insertDevice(mChain.getDeviceCount(), device);
   }

   @Override
   protected void opened(final DeviceBrowserActions browser) {
      super.opened(browser);
      mChain.setPreviewSession(getPreviewSession());
   }

   @Override
   protected void closed(final DeviceBrowserActions browser) {
      mChain.setPreviewSession(null);
      super.closed(browser);
   }
}
