/*
 * Presents a cursor track to the control surface by wrapping a TrackProxy delegate and forwarding
 * cursor navigation to a ControlSurfaceTrackCursorProxy built over that same delegate. Cursor
 * devices created during driver initialization are kept in a list and reused by id and send count.
 * On connect, the track cursor state for this cursor's id, name and follow flag becomes the target
 * of the cursor proxy and of every listed cursor device; disconnecting clears them all. Selection
 * requests arrive on the control-surface thread and are passed to exec so the channel lookup
 * happens on the document thread.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.Channel;
import com.drarovan.extension.controller.api.CursorDeviceFollowMode;
import com.drarovan.extension.controller.api.CursorNavigationMode;
import com.drarovan.extension.controller.api.CursorTrack;
import com.drarovan.extension.controller.api.Device;
import com.drarovan.extension.controller.api.PinnableCursorDevice;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.extension.controller.api.TrackBank;
import com.drarovan.flt.document.core.iface.Channel2;
import com.drarovan.flt.document.core.iface.Document;

import java.util.ArrayList;
import java.util.List;

import unnamed.TrackCursor;

public class CursorTrackProxy extends DelegatingTrackProxy implements CursorTrack {

   private static final String DEFAULT_CURSOR_DEVICE_ID = "DeviceSelection";
   private static final String DEFAULT_CURSOR_DEVICE_NAME = "Main Device";

   private final String mCursorId;
   private final ControlSurfaceTrackCursorProxy mCursorProxy;
   private final String mName;
   private final int mNumScenes;
   private final int mNumSends;
   private final boolean mShouldFollowSelection;

   /**
    * Cursor devices in creation order; an entry is reused only when both its id and its send count
    * match a request, and connect and disconnect retarget every entry.
    */
   private final List mCursorDevices = new ArrayList(2);
   /**
    * Created on the first getPrimaryDevice call and cached for later calls.
    */
   private PinnableCursorDevice mPrimaryDevice;

   protected CursorTrackProxy(ControlSurfaceObject parent,
                              String cursorId, String name, int numSends, int numScenes,
                              boolean followSelection) {
      // The delegate is a plain TrackProxy built with index -1 and this cursor's send and scene
      // counts; the cursor proxy is built after super returns, over getDelegateProxy(), so both
      // work on one delegate.
      super(parent, new TrackProxy(parent, cursorId, -1, numSends, numScenes));
      mCursorId = cursorId;
      mName = name;
      mNumSends = numSends;
      mNumScenes = numScenes;
      mShouldFollowSelection = followSelection;
      mCursorProxy = new ControlSurfaceTrackCursorProxy(this, cursorId, name, getDelegateProxy());
   }

   public String getCursorId() {
      return this.mCursorId;
   }

   public int getNumSends() {
      return this.mNumSends;
   }

   public int getNumScenes() {
      return this.mNumScenes;
   }

   @Override
   public TrackProxy getDelegateProxy() {
      return super.getDelegateProxy();
   }

   public ControlSurfaceTrackCursorProxy getCursorProxy() {
      return mCursorProxy;
   }

   @Override
   public Class getTargetType() {
      return Document.class;
   }

   @Override
   public SettableBooleanValue isPinned() {
      return mCursorProxy.isPinned();
   }

   @Override
   public void selectPrevious() {
      mCursorProxy.selectPrevious();
   }

   @Override
   public void selectNext() {
      mCursorProxy.selectNext();
   }

   @Override
   public void selectFirst() {
      mCursorProxy.selectFirst();
   }

   @Override
   public void selectLast() {
      mCursorProxy.selectLast();
   }

   @Override
   public BooleanValue hasNext() {
      return mCursorProxy.hasNext();
   }

   @Override
   public BooleanValue hasPrevious() {
      return mCursorProxy.hasPrevious();
   }

   @Override
   public void addCanSelectPreviousObserver(BooleanValueChangedCallback callback) {
      mCursorProxy.addCanSelectPreviousObserver(callback);
   }

   @Override
   public void addCanSelectNextObserver(BooleanValueChangedCallback callback) {
      mCursorProxy.addCanSelectNextObserver(callback);
   }

   @Override
   public void selectChannel(Channel channel) {
      // Argument checks run on the control-surface thread; the channel target is read later inside
      // exec, on the document thread.
      assert isControlSurfaceThread();
      notNull(channel, "channel");
      assert channel instanceof ControlSurfaceProxy;

      exec(() -> {
         doSelect(channel);
      });
   }

   private void doSelect(Channel channel) {
      assert isDocumentThread();
      assert channel != null;
      assert channel instanceof ControlSurfaceProxy;
      // If the channel proxy yields no Channel2 target, the selection is dropped without error.
      Channel2 t = (Channel2) ((ControlSurfaceProxy) channel).getTargetOfType(Channel2.class);
      if (t != null) {
         mCursorProxy.doSelect(t);
      }
   }

   @Override
   public void selectParent() {
      mCursorProxy.selectParent();
   }

   @Override
   public void selectFirstChild() {
      mCursorProxy.selectFirstChild();
   }

   @Override
   public void setCursorNavigationMode(CursorNavigationMode mode) {
      // The requested mode is ignored; only a deprecation notice is raised.
      deprecated(1, 2, "Make a TrackBank follow this cursor instead");
   }

   protected void connectToTarget(Document document) {
      // The same TrackCursor object is handed to the cursor proxy and to each cursor device
      // created so far, so they all follow one cursor state.
      TrackCursor controlSurfaceDocumentState =
         getControlSurfaceState().getOrCreateTrackCursor(mCursorId, mName, mShouldFollowSelection);
      assert controlSurfaceDocumentState != null;
      mCursorProxy.setTarget(controlSurfaceDocumentState);
      for (CursorTrackCursorDeviceProxy cursorDevice : (List<CursorTrackCursorDeviceProxy>) mCursorDevices) {
         cursorDevice.setTarget(controlSurfaceDocumentState);
      }
   }

   protected void disconnectFromTarget(Document document) {
      mCursorProxy.clearTarget();
      for (CursorTrackCursorDeviceProxy cursorDevice : (List<CursorTrackCursorDeviceProxy>) mCursorDevices) {
         cursorDevice.clearTarget();
      }
   }

   /**
    * Both legacy entry points must pass checkIsInitializingDriver before the deprecation notice is
    * raised.
    */
   private void oldCursorDeviceAPIUsed() {
      checkIsInitializingDriver();
      deprecated(1, 2, "Use createCursorDevice and specify follow mode instead");
   }

   @Override
   public Device getPrimaryDevice() {
      // On the first call a cursor device is created whose id is this cursor id plus " / Primary
      // Device", for example "Track1 / Primary Device", using the delegate's send count and
      // FIRST_INSTRUMENT_OR_DEVICE; later calls return that cached device.
      if (mPrimaryDevice == null) {
         oldCursorDeviceAPIUsed();

         mPrimaryDevice = createCursorDevice(
            mCursorId + " / Primary Device",
            "Primary Device",
            getDelegateProxy().getNumSends(),
            CursorDeviceFollowMode.FIRST_INSTRUMENT_OR_DEVICE
         );
      }
      return mPrimaryDevice;
   }

   @Override
   public Device getPrimaryInstrument() {
      // Instrument and device return the same cached cursor device.
      return getPrimaryDevice();
   }

   @Override
   public PinnableCursorDevice createCursorDevice() {
      // Uses the default id and name with FOLLOW_SELECTION and this cursor's send count, and
      // raises no deprecation notice, unlike the one- and two-argument forms.
      return createCursorDevice(
         DEFAULT_CURSOR_DEVICE_ID,
         DEFAULT_CURSOR_DEVICE_NAME,
         getNumSends(),
         CursorDeviceFollowMode.FOLLOW_SELECTION
      );
   }

   @Override
   public PinnableCursorDevice createCursorDevice(String cursorId) {
      return createCursorDevice(cursorId, getNumSends());
   }

   @Override
   public PinnableCursorDevice createCursorDevice(String cursorId, int numSends) {
      oldCursorDeviceAPIUsed();

      // Without an id the default selection-following cursor device is used
      String name = cursorId;
      CursorDeviceFollowMode followMode = CursorDeviceFollowMode.FIRST_INSTRUMENT_OR_DEVICE;
      // Example: ("", 2) becomes ("DeviceSelection", "Main Device", 2, FOLLOW_SELECTION), while
      // ("Drums", 2) keeps "Drums" as both id and name with FIRST_INSTRUMENT_OR_DEVICE.
      if (cursorId == null || cursorId.isEmpty()) {
         cursorId = DEFAULT_CURSOR_DEVICE_ID;
         name = DEFAULT_CURSOR_DEVICE_NAME;
         followMode = CursorDeviceFollowMode.FOLLOW_SELECTION;
      }
      return createCursorDevice(cursorId, name, numSends, followMode);
   }

   @Override
   public PinnableCursorDevice createCursorDevice(String cursorId, String name, int numSends, CursorDeviceFollowMode followMode) {
      checkIsInitializingDriver();
      notEmpty(cursorId, "id");
      notNull(name, "name");
      atLeast(numSends, 0, "numSends");
      notNull(followMode, "followMode");

      // Same id and same send count returns the existing proxy; same id with a different count
      // raises a notice and keeps looking, then adds a new proxy under that id. Example: after
      // ("A", 2) then ("A", 4), a second ("A", 4) warns at the first entry and returns the second.
      for (CursorTrackCursorDeviceProxy deviceProxy : (List<CursorTrackCursorDeviceProxy>) mCursorDevices) {
         if (deviceProxy.getCursorId().equals(cursorId)) {
            if (deviceProxy.getNumSends() == numSends) {
               return deviceProxy;
            }
            deprecated(1, 2,
               "CursorDevice already created with id " + cursorId + " but with " + deviceProxy.getNumSends() + " sends " +
                  "and now " + numSends + " sends were requested"
            );
         }
      }

      CursorTrackCursorDeviceProxy result = new CursorTrackCursorDeviceProxy(this, cursorId, name, numSends, followMode);
      mCursorDevices.add(result);
      return result;
   }

   @Override
   public TrackBank createSiblingsTrackBank(int numTracks, int numSends, int numScenes, boolean includeStatic, boolean includeEffects) {
      TrackBank trackBank = super.createSiblingsTrackBank(numTracks, numSends, numScenes, includeStatic, includeEffects);
      // The bank from the superclass is bound to follow this cursor before it is returned.
      trackBank.followCursorTrack(this);
      return trackBank;
   }

   @Override
   protected void disconnectFromTarget(Object target) {
      // The untyped overrides cast the target to Document, so a target of any other type fails
      // with ClassCastException.
      this.disconnectFromTarget((Document) target);
   }

   @Override
   protected void connectToTarget(Object target) {
      this.connectToTarget((Document) target);
   }
}
