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

   public DeviceChain2 getDeviceChain() {
      return mChain;
   }

   @Override
   public void commit(final BrowsingSessionTarget session, final PresetResult result) {
      final DeviceTarget device = result.createDevice(mChain.getDocument());
      if (device != null)
         mChain.insertDevice(0, device);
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
