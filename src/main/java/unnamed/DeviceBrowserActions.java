package unnamed;

import com.drarovan.flt.app.AppContext;

import java.util.Arrays;
import java.util.List;

/**
 * An open browser: its sessions, one per kind of content, what it was opened for, and its window
 * state. It closes when it commits the chosen result or is cancelled; one browser at a time is open
 * in the application's session (getCurrent).
 */
public class DeviceBrowserActions {
   private final AppSession mApp;
   private final BrowserOptions mOptions;
   private final ObjectStore mObjectStore;
   private final BrowserData mBrowserData;
   private final BooleanState mWindowMinimized = new BooleanState(false);
   private final PresetSearchSession mPresetSearchSession;
   /**
    * Taken from the application's settings, whichever session the browser opens in.
    */
   private final StringArrayTarget mSortMode =
      AppContext.getInstance().getSettings().getBrowserSettings().getDeviceBrowserSettings().getSortMode();
   /** While the browser is open, its devices follow the device browser's sort mode. */
   private final ChangeListener mSortModeListener = event -> getObjectStore().get(DeviceSearchTarget.class).filterResults();
   /**
    * Cleared by the first close; later commits and cancels do nothing.
    */
   private boolean mIsOpen = true;

   /** The browser open in the application's session, as a value; null while none is. */
   public static StringArrayTarget getCurrent() {
      return AppContext.getInstance().getSession().currentBrowser();
   }

   /**
    * Opens a browser for the options in the session (the application's when null); a browser
    * already open there is cancelled first.
    */
   public static DeviceBrowserActions start(final AppSession app, final BrowserOptions options) {
      assert options != null;
      final AppSession session = app != null ? app : AppContext.getInstance().getSession();
      final DeviceBrowserActions open = (DeviceBrowserActions) session.currentBrowser().getValue();
      // The browser already open closes before the new one is made.
      if (open != null)
         open.cancel();
      final DeviceBrowserActions browser = new DeviceBrowserActions(session, options);
      // The options hear of the browser before it becomes the session's current one.
      options.opened(browser);
      session.currentBrowser().setValue(browser);
      return browser;
   }

   /** Opens a browser to insert a device right after the device. */
   public static DeviceBrowserActions insertAfter(final AppSession app, final DeviceTarget device) {
      return start(app, new InsertAfterDeviceAction(device));
   }

   /**
    * Opens a browser to insert a device right before the device: after the one before it, or at
    * the start of the chain. A device in no chain opens none.
    */
   public static DeviceBrowserActions insertBefore(final AppSession app, final DeviceTarget device) {
      final DeviceChain2 chain = device.getDeviceChain();
      if (chain == null)
         return null;
      // Index 0 has no device before it, so the browser inserts at the start of the chain; -1 goes
      // there too.
      final int index = chain.indexOf(device);
      return start(app, index > 0 ? new InsertAfterDeviceAction(chain.getDeviceAt(index - 1))
         : new InsertFirstDeviceContext(chain));
   }

   /** Opens a browser to replace the device by another. */
   public static DeviceBrowserActions browseToReplaceDevice(final AppSession app, final DeviceTarget device) {
      return start(app, new ReplaceDeviceAction(device));
   }

   /** Opens a browser to insert a device at the start of the chain. */
   public static DeviceBrowserActions browseToInsertAtStartOfChain(final AppSession app, final DeviceChain2 chain) {
      return start(app, new InsertFirstDeviceContext(chain));
   }

   /** Opens a browser to insert a device at the end of the chain. */
   public static DeviceBrowserActions browseToInsertAtEndOfChain(final AppSession app, final DeviceChain2 chain) {
      return start(app, new InsertLastDeviceContext(chain));
   }

   private DeviceBrowserActions(final AppSession app, final BrowserOptions options) {
      mApp = app;
      mOptions = options;
      // Six sessions and six content types, listed in the same order.
      final List<BrowsingSessionTarget> sessions = Arrays.asList(new DeviceSearchTarget(),
         new PresetBrowsingTarget(), new SampleBrowsingTarget(), new MultiSampleBrowsingTarget(),
         new ClipBrowsingTarget(), new MusicBrowsingTarget());
      final ContentType[] contentTypes = {new ContentType("Devices"), ContentType.PRESET,
         new ContentType("Samples"), new ContentType("Multi-Samples"), new ContentType("Clips"),
         new ContentType("Music")};
      mObjectStore = new ObjectStore(sessions);
      mBrowserData = new BrowserData(options.getTitle(), contentTypes, options.auditionTarget());
      // With no active project the preset session gets no document.
      final DocumentEngine project = app.getProjectNavigator().getActiveProject();
      mPresetSearchSession = PresetSearchSession.create((PresetBrowsingTarget) mObjectStore.get(PresetBrowsingTarget.class),
         project != null ? project.getDocument() : null);
      // Removed again in close.
      mSortMode.addListener(mSortModeListener);
   }

   public ObjectStore getObjectStore() {
      return mObjectStore;
   }

   /** The view of the browser's preset session. */
   public PresetSearchSession getPresetSearchSession() {
      return mPresetSearchSession;
   }

   public BrowserData getBrowserData() {
      return mBrowserData;
   }

   public BrowserOptions options() {
      return mOptions;
   }

   public BooleanTarget windowMinimized() {
      return mWindowMinimized;
   }

   /** Commits the selected result of the active session, if there is one, and closes. */
   public void commit() {
      if (!mIsOpen)
         return;
      // With no active session or no result nothing is committed, but the browser still closes.
      final BrowsingSessionTarget session = mObjectStore.getTarget();
      final PresetResult result = session != null ? session.getResult() : null;
      if (result != null)
         mOptions.commit(session, result);
      close();
   }

   /**
    * Closes without committing.
    */
   public void cancel() {
      close();
   }

   /**
    * Runs once: it stops following the sort mode, destroys the preset session and tells the
    * options. It clears the session's current browser only while that is still this one, so a
    * browser that replaced it stays.
    */
   private void close() {
      if (mIsOpen) {
         mIsOpen = false;
         mSortMode.removeListener(mSortModeListener);
         mPresetSearchSession.destroy();
         mOptions.closed(this);
         if (mApp.currentBrowser().getValue() == this)
            mApp.currentBrowser().setValue(null);
      }
   }
}
