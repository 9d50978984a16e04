/*
 * Exposes a device browser to the control-surface API by proxying a DeviceBrowserActions target.
 * While connected, it listens to the object store's search-session list, and SearchSessionListener
 * routes each inserted or removed session to connectToSearchSession or
 * disconnectFromSearchSession. Those methods attach or detach the typed session proxy that matches
 * the session's runtime type. Session banks are cached by tab count and are bound to the browser
 * actions on connection. Public actions pass their work to exec and run it on the document thread,
 * where they do nothing if no browser target exists. connectToTarget and disconnectFromTarget must
 * alternate, and assertions on mBrowsingSession check this.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.Browser;
import com.drarovan.extension.controller.api.BrowsingSession;
import com.drarovan.extension.controller.api.BrowsingSessionBank;
import com.drarovan.extension.controller.api.ClipBrowsingSession;
import com.drarovan.extension.controller.api.CursorBrowsingSession;
import com.drarovan.extension.controller.api.DeviceBrowsingSession;
import com.drarovan.extension.controller.api.MultiSampleBrowsingSession;
import com.drarovan.extension.controller.api.MusicBrowsingSession;
import com.drarovan.extension.controller.api.PresetBrowsingSession;
import com.drarovan.extension.controller.api.SampleBrowsingSession;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;

import gnu.trove.map.TIntObjectMap;
import gnu.trove.map.hash.TIntObjectHashMap;
import gnu.trove.procedure.TObjectProcedure;

import unnamed.AppSession;
import unnamed.BrowserOptions;
import unnamed.ClipBrowsingTarget;
import unnamed.DeviceBrowserActions;
import unnamed.DeviceSearchTarget;
import unnamed.ListChangeListener;
import unnamed.BrowsingSessionTarget;
import unnamed.MultiSampleBrowsingTarget;
import unnamed.MusicBrowsingTarget;
import unnamed.ObjectStore;
import unnamed.PresetBrowsingTarget;
import unnamed.SampleBrowsingTarget;

public abstract class BrowserProxy extends ControlSurfaceObjectProxy implements Browser {

   /**
    * A single instance is kept so that disconnectFromTarget can remove exactly the listener that
    * connectToTarget added.
    */
   private ListChangeListener mSearchSessionListener = new SearchSessionListener(this);

   private final CursorBrowsingSessionProxy mCursorSession;
   private final DeviceBrowsingSessionProxy mDeviceSession;
   private final PresetBrowsingSessionProxy mPresetSession;
   private final SampleBrowsingSessionProxy mSampleSession;
   private final MultiSampleBrowsingSessionProxy mMultiSampleSession;
   private final ClipBrowsingSessionProxy mClipSession;
   private final MusicBrowsingSessionProxy mMusicSession;
   private SettableBooleanValueProxy mShouldAudition;
   private SettableBooleanValueProxy mIsWindowMinimized;
   /**
    * Maps a tab count to its BrowsingSessionBankProxy, so each distinct tab count gets exactly one
    * bank.
    */
   private TIntObjectMap mSessionBankMap;
   private final int mNumFilterColumnEntries;
   private final int mNumResultsColumnEntries;
   /**
    * Object store of the connected browser. It is null while disconnected, and the connect and
    * disconnect assertions use it as the connected-state flag.
    */
   private ObjectStore mBrowsingSession;

   /**
    * All typed session proxies are built eagerly with the same column sizes, so each getter
    * returns one stable object before and after a target connects. The two boolean values start at
    * false (minimized) and true (audition) until a target is set.
    */
   protected BrowserProxy(ControlSurfaceObject parent, int numFilterColumnEntries, int numResultsColumnEntries) {
      super(parent);
      mNumFilterColumnEntries = numFilterColumnEntries;
      mNumResultsColumnEntries = numResultsColumnEntries;
      mSessionBankMap = new TIntObjectHashMap();
      mCursorSession = new CursorBrowsingSessionProxy(this, this, numFilterColumnEntries, numResultsColumnEntries);
      mDeviceSession = new DeviceBrowsingSessionProxy(this, this, numFilterColumnEntries, numResultsColumnEntries);
      mPresetSession = new PresetBrowsingSessionProxy(this, this, numFilterColumnEntries, numResultsColumnEntries);
      mSampleSession = new SampleBrowsingSessionProxy(this, this, numFilterColumnEntries, numResultsColumnEntries);
      mMultiSampleSession =
         new MultiSampleBrowsingSessionProxy(this, this, numFilterColumnEntries, numResultsColumnEntries);
      mClipSession = new ClipBrowsingSessionProxy(this, this, numFilterColumnEntries, numResultsColumnEntries);
      mMusicSession = new MusicBrowsingSessionProxy(this, this, numFilterColumnEntries, numResultsColumnEntries);
      mIsWindowMinimized = new SettableBooleanValueProxy(this, false);
      mShouldAudition = new SettableBooleanValueProxy(this, true);
   }

   @Override
   public Class getTargetType() {
      return DeviceBrowserActions.class;
   }

   @Override
   public void addIsBrowsingObserver(BooleanValueChangedCallback booleanValueChangedCallback) {
      deprecated(1, 2, "Use exists() instead");
      // Observers are registered on the exists() value rather than on a separate browsing flag.
      exists().addValueObserver(booleanValueChangedCallback);
   }

   /**
    * A browser is started only when none is connected. If one already exists, the given options
    * are ignored and no new browser starts.
    */
   protected void doStartBrowsing(BrowserOptions options) {
      assert isDocumentThread();
      final DeviceBrowserActions browserActions = (DeviceBrowserActions) getTarget();

      if (browserActions == null) {
         final AppSession app = getOwningWidget();
         DeviceBrowserActions.start(app, options);
      }
   }

   @Override
   public void cancelBrowsing() {
      // The work is passed to exec so that it runs where doCancelBrowsing's document-thread
      // assertion holds.
      exec(this::doCancelBrowsing);
   }

   private void doCancelBrowsing() {
      assert isDocumentThread();
      final DeviceBrowserActions browserActions = (DeviceBrowserActions) getTarget();

      // With no browser open there is nothing to cancel, so the call is a no-op.
      if (browserActions != null) {
         browserActions.cancel();
      }
   }

   @Override
   public void commitSelectedResult() {
      exec(this::doCommitSelectedResult);
   }

   private void doCommitSelectedResult() {
      assert isDocumentThread();
      final DeviceBrowserActions browserActions = (DeviceBrowserActions) getTarget();
      if (browserActions != null) {
         browserActions.commit();
      }
   }

   @Override
   public void activateSession(BrowsingSession browsingSession) {
      // The null check runs on the caller's side before the work is queued, so a bad argument
      // fails at the call rather than later inside exec.
      notNull(browsingSession, "session");

      exec(() -> doActivateSession(browsingSession));
   }

   private void doActivateSession(BrowsingSession browsingSession) {
      assert isDocumentThread();
      assert browsingSession != null;

      final DeviceBrowserActions browserActions = (DeviceBrowserActions) getTarget();
      if (browserActions != null) {
         // The cast requires the session to be one of these proxies. Its target is null if that
         // typed proxy has no search session connected, and in that case nothing is activated.
         final BrowsingSessionTarget sessionTarget = (BrowsingSessionTarget) ((BrowsingSessionProxy) browsingSession).getTarget();
         if (sessionTarget != null) {
            browserActions.getObjectStore().activate(sessionTarget);
         }
      }

   }


   @Override
   public SettableBooleanValue isWindowMinimized() {
      return mIsWindowMinimized;
   }

   @Override
   public SettableBooleanValue shouldAudition() {
      return mShouldAudition;
   }

   @Override
   public BrowsingSessionBank createSessionBank(int numTabs) {
      // Repeated counts reuse the cache: createSessionBank(4) called twice returns the same bank,
      // while createSessionBank(8) builds and stores a second one. A bank receives its browser
      // target in connectToTarget, which iterates over this map.
      if (mSessionBankMap.containsKey(numTabs)) {
         return (BrowsingSessionBank) mSessionBankMap.get(numTabs);
      }
      final BrowsingSessionBankProxy newBank =
         new BrowsingSessionBankProxy(this, this, numTabs, mNumFilterColumnEntries, mNumResultsColumnEntries);
      mSessionBankMap.put(numTabs, newBank);
      return newBank;
   }

   @Override
   public CursorBrowsingSession createCursorSession() {
      return mCursorSession;
   }

   @Override
   public DeviceBrowsingSession getDeviceSession() {
      return mDeviceSession;
   }

   @Override
   public PresetBrowsingSession getPresetSession() {
      return mPresetSession;
   }

   @Override
   public SampleBrowsingSession getSampleSession() {
      return mSampleSession;
   }

   @Override
   public MultiSampleBrowsingSession getMultiSampleSession() {
      return mMultiSampleSession;
   }

   @Override
   public ClipBrowsingSession getClipSession() {
      return mClipSession;
   }

   @Override
   public MusicBrowsingSession getMusicSession() {
      return mMusicSession;
   }

   /**
    * mBrowsingSession is assigned first because getBrowsingSession and the later steps depend on
    * it. The search-session listener is then attached so inserted sessions reach the typed
    * proxies. Next the boolean values and the cursor session are bound, and the cached banks
    * follow. connectObservers runs last, after every child has its target.
    */
   protected void connectToTarget(final DeviceBrowserActions browserActions) {
      assert browserActions != null;
      assert mBrowsingSession == null;
      mBrowsingSession = browserActions.getObjectStore();

      mBrowsingSession.searchSessions().addListener(mSearchSessionListener);
      mIsWindowMinimized.setTarget(browserActions.windowMinimized());
      final BrowserOptions options = browserActions.options();
      assert options != null;
      mShouldAudition.setTarget(options.auditionTarget());
      mCursorSession.connectToBrowsingSession(mBrowsingSession);

      // Returning true keeps the iteration going, so every cached bank is bound to the browser
      // actions.
      mSessionBankMap.forEachValue(new TObjectProcedure() {
         @Override
         public boolean execute(Object o) {
            final BrowsingSessionBankProxy proxy = (BrowsingSessionBankProxy) o;
            proxy.setTarget(browserActions);
            return true;
         }

      });

      connectObservers(browserActions);
   }

   /**
    * Teardown roughly mirrors connectToTarget. The listener is removed first so no session events
    * arrive mid-teardown; then banks, the cursor session and the boolean values are cleared.
    * mBrowsingSession is reset last so that the assertion in the next connectToTarget passes.
    */
   protected void disconnectFromTarget(final DeviceBrowserActions browserActions) {
      assert browserActions != null;
      assert mBrowsingSession != null;
      final ObjectStore session = browserActions.getObjectStore();
      session.searchSessions().removeListener(mSearchSessionListener);
      mSessionBankMap.forEachValue(new TObjectProcedure() {
         @Override
         public boolean execute(Object o) {
            final BrowsingSessionBankProxy proxy = (BrowsingSessionBankProxy) o;
            proxy.clearTarget();
            return true;
         }

      });
      mCursorSession.disconnectFromBrowsingSession(session);
      // The options are read here only for the assertion.
      final BrowserOptions options = browserActions.options();
      assert options != null;
      mShouldAudition.clearTarget();
      mIsWindowMinimized.clearTarget();

      disconnectObservers(browserActions);
      mBrowsingSession = null;
   }

   /**
    * Dispatches on runtime type, and the first matching instanceof wins. A target that matches
    * none of these types attaches no typed proxy but still gets its observers connected.
    */
   final void connectToSearchSession(final BrowsingSessionTarget search) {
      assert search != null;

      if (search instanceof DeviceSearchTarget) {
         connectToDeviceSearchSession((DeviceSearchTarget) search);
      } else if (search instanceof PresetBrowsingTarget) {
         connectToPresetSearchSession((PresetBrowsingTarget) search);
      } else if (search instanceof SampleBrowsingTarget) {
         connectToSampleSearchSession((SampleBrowsingTarget) search);
      } else if (search instanceof MultiSampleBrowsingTarget) {
         connectToMultiSampleSearchSession((MultiSampleBrowsingTarget) search);
      } else if (search instanceof ClipBrowsingTarget) {
         connectToClipSearchSession((ClipBrowsingTarget) search);
      } else if (search instanceof MusicBrowsingTarget) {
         connectToMusicSearchSession((MusicBrowsingTarget) search);
      }

      connectObservers(search);
   }

   /**
    * Uses the same dispatch order as connectToSearchSession, so a session is detached from the
    * same typed proxy it was attached to.
    */
   final void disconnectFromSearchSession(final BrowsingSessionTarget search) {
      assert search != null;

      if (search instanceof DeviceSearchTarget) {
         disconnectFromDeviceSearchSession((DeviceSearchTarget) search);
      } else if (search instanceof PresetBrowsingTarget) {
         disconnectFromPresetSearchSession((PresetBrowsingTarget) search);
      } else if (search instanceof SampleBrowsingTarget) {
         disconnectFromSampleSearchSession((SampleBrowsingTarget) search);
      } else if (search instanceof MultiSampleBrowsingTarget) {
         disconnectFromMultiSampleSearchSession((MultiSampleBrowsingTarget) search);
      } else if (search instanceof ClipBrowsingTarget) {
         disconnectFromClipSearchSession((ClipBrowsingTarget) search);
      } else if (search instanceof MusicBrowsingTarget) {
         disconnectFromMusicSearchSession((MusicBrowsingTarget) search);
      }

      disconnectObservers(search);
   }

   /**
    * Each typed proxy holds one target, so a second session of the same kind replaces the first.
    */
   private void connectToDeviceSearchSession(final DeviceSearchTarget search) {
      mDeviceSession.setTarget(search);
   }

   /**
    * The argument is not consulted: whatever target the device proxy holds is cleared. The same
    * applies to each disconnect helper below.
    */
   private void disconnectFromDeviceSearchSession(final DeviceSearchTarget search) {
      mDeviceSession.clearTarget();
   }

   private void connectToPresetSearchSession(final PresetBrowsingTarget search) {
      mPresetSession.setTarget(search);
   }

   private void disconnectFromPresetSearchSession(final PresetBrowsingTarget search) {
      mPresetSession.clearTarget();
   }

   private void connectToSampleSearchSession(final SampleBrowsingTarget search) {
      mSampleSession.setTarget(search);
   }

   private void disconnectFromSampleSearchSession(final SampleBrowsingTarget search) {
      mSampleSession.clearTarget();
   }

   private void connectToMultiSampleSearchSession(final MultiSampleBrowsingTarget search) {
      mMultiSampleSession.setTarget(search);
   }

   private void disconnectFromMultiSampleSearchSession(final MultiSampleBrowsingTarget search) {
      mMultiSampleSession.clearTarget();
   }

   private void connectToClipSearchSession(final ClipBrowsingTarget search) {
      mClipSession.setTarget(search);
   }

   private void disconnectFromClipSearchSession(final ClipBrowsingTarget search) {
      mClipSession.clearTarget();
   }

   private void connectToMusicSearchSession(final MusicBrowsingTarget search) {
      mMusicSession.setTarget(search);
   }

   private void disconnectFromMusicSearchSession(final MusicBrowsingTarget search) {
      mMusicSession.clearTarget();
   }

   /**
    * This is the application session from the AppContext singleton, which doStartBrowsing passes
    * when it starts a browser.
    */
   protected AppSession getOwningWidget() {
      return AppContext.getInstance().getSession();
   }

   /**
    * Returns null while no browser target is connected.
    */
   protected ObjectStore getBrowsingSession() {
      return mBrowsingSession;
   }

   /**
    * These untyped overrides cast to DeviceBrowserActions, so a target of any other type throws
    * ClassCastException.
    */
   @Override
   protected void disconnectFromTarget(final Object target) {
      disconnectFromTarget((DeviceBrowserActions) target);
   }

   @Override
   protected void connectToTarget(final Object target) {
      connectToTarget((DeviceBrowserActions) target);
   }

}
