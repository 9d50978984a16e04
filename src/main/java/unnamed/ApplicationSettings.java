package unnamed;

/**
 * The application's own settings, kept for the whole run.
 */
public class ApplicationSettings {
   /**
    * Made with the settings object and never replaced.
    */
   private final BrowserSettings mBrowserSettings = new BrowserSettings();

   public BrowserSettings getBrowserSettings() {
      return mBrowserSettings;
   }
}
