package unnamed;

/**
 * The browser's settings.
 */
public class BrowserSettings {
   /**
    * Created with these settings and never replaced.
    */
   private final DeviceBrowserSettings mDeviceBrowserSettings = new DeviceBrowserSettings();

   public DeviceBrowserSettings getDeviceBrowserSettings() {
      return mDeviceBrowserSettings;
   }
}
