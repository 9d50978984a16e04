package unnamed;

/**
 * Options that insert into a device chain with a preview: while the browser is open it has a
 * preview session, which the chain can show.
 */
public abstract class PreviewInsertContext extends BrowserOptions {
   private PreviewSession mPreviewSession;

   protected PreviewInsertContext(final String title) {
      super(title);
   }

   /** The preview session while the browser is open, else null. */
   public PreviewSession getPreviewSession() {
      return mPreviewSession;
   }

   @Override
   protected void opened(final DeviceBrowserActions browser) {
      assert mPreviewSession == null;
      mPreviewSession = new PreviewSession(browser);
   }

   @Override
   protected void closed(final DeviceBrowserActions browser) {
      assert mPreviewSession != null;
      mPreviewSession.setPreviewDevice(null);
      mPreviewSession = null;
   }
}
