package unnamed;

/**
 * Options that insert into a device chain with a preview: while the browser is open it has a
 * preview session, which the chain shows.
 */
public abstract class PreviewInsertContext extends BrowserOptions {
   private PreviewSession mPreviewSession;
   /**
    * The chain at opening, kept so that closing detaches the same chain even if getChain would now
    * return another.
    */
   private DeviceChain2 mPreviewChain;

   protected PreviewInsertContext(final String title) {
      super(title);
   }

   /** The preview session while the browser is open, else null. */
   public PreviewSession getPreviewSession() {
      return mPreviewSession;
   }

   /** The chain the device goes into, or null where there is none now. */
   protected abstract DeviceChain2 getChain();

   /** Puts the new device into the chain. */
   protected abstract void insert(DeviceChain2 chain, DeviceTarget device);

   /** A chain that is gone meanwhile gets nothing. */
   @Override
   public void commit(final BrowsingSessionTarget session, final PresetResult result) {
      // The chain is asked for again at commit, not taken from the preview.
      final DeviceChain2 chain = getChain();
      if (chain == null)
         return;
      final DeviceTarget device = result.createDevice(chain.getDocument());
      if (device != null)
         insert(chain, device);
   }

   @Override
   protected void opened(final DeviceBrowserActions browser) {
      // Opening twice without closing breaks this; opened and closed must alternate.
      assert mPreviewSession == null;
      mPreviewSession = new PreviewSession(browser);
      mPreviewChain = getChain();
      if (mPreviewChain != null)
         mPreviewChain.setPreviewSession(mPreviewSession);
   }

   @Override
   protected void closed(final DeviceBrowserActions browser) {
      assert mPreviewSession != null;
      if (mPreviewChain != null)
         mPreviewChain.setPreviewSession(null);
      mPreviewChain = null;
      // The preview device is cleared only after the chain has let go of the session.
      mPreviewSession.setPreviewDevice(null);
      mPreviewSession = null;
   }
}
