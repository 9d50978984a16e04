package unnamed;

/**
 * What a browser is opened for: its title, whether results are auditioned, and what committing a
 * result does (inserting the chosen device next to a device, into a chain...). Subclasses say
 * where; the hooks tell them when their browser opens and closes.
 */
public abstract class BrowserOptions {
   private final String mTitle;
   /**
    * Auditioning is on until it is turned off.
    */
   private final BooleanState mAudition = new BooleanState(true);

   protected BrowserOptions(final String title) {
      assert title != null;
      mTitle = title;
   }

   public String getTitle() {
      return mTitle;
   }

   /** Whether the chosen result is auditioned while browsing. */
   public BooleanTarget auditionTarget() {
      // The same state every time, so a switch bound to it and the browser share one value.
      return mAudition;
   }

   /**
    * Commits the result chosen in the session, on the document thread: for a device result,
    * inserts a device of the result's name where these options say.
    */
   public abstract void commit(BrowsingSessionTarget session, PresetResult result);

   /** The browser opened with these options; a subclass tells its context of it. */
   protected void opened(final DeviceBrowserActions browser) {
   }

   /** The browser closed, committed or cancelled. */
   protected void closed(final DeviceBrowserActions browser) {
   }
}
