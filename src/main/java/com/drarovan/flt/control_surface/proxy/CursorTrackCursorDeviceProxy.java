/*
 * Pins a device cursor to a track cursor: device access goes through a DelegatingDeviceProxy
 * around a DeviceOrPreviewDeviceProxy, while navigation and pin state are forwarded to a
 * ControlSurfaceDeviceCursorProxy. On connect the TrackCursor is asked for a device cursor built
 * from this cursor's id, name and follow mode, and the cursor proxy is pointed at it; disconnect
 * clears it. Selections naming another device or channel are posted with exec and resolved on the
 * document thread to a DeviceTarget before the cursor proxy selects it. The deprecated
 * PrimaryDevice methods call deprecatedFail before doing anything else.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.Channel;
import com.drarovan.extension.controller.api.CursorDeviceFollowMode;
import com.drarovan.extension.controller.api.Device;
import com.drarovan.extension.controller.api.PinnableCursorDevice;
import com.drarovan.extension.controller.api.PrimaryDevice;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.flt.document.core.iface.DocumentChannel;

import unnamed.ApiException;
import unnamed.DeviceChain2;
import unnamed.DeviceCursor;
import unnamed.DeviceFollowMode;
import unnamed.DeviceTarget;
import unnamed.TrackCursor;

public class CursorTrackCursorDeviceProxy extends DelegatingDeviceProxy implements
   PinnableCursorDevice, PrimaryDevice
{
   /**
    * The id also names the device's chain slot, as id + "/DeviceChain". A null followMode fails
    * notNull, and an unmapped one throws from getDeviceCursorFollowMode. The cursor proxy is given
    * the delegate built in the super call.
    */
   public CursorTrackCursorDeviceProxy(CursorTrackProxy track, String id, String name, int numSendEffects,
      CursorDeviceFollowMode followMode)
   {
      // The device's chain has a proxy of its own: re-pointing it must not move the track's.
      super(track, new DeviceOrPreviewDeviceProxy(track, new DeviceProxy(track, id, numSendEffects,
         new DeviceSlotProxy(track, id + "/DeviceChain"))));
      notNull(followMode, "followMode");
      this.mNumSends = numSendEffects;
      mTrackProxy = track;
      mFollowMode = getDeviceCursorFollowMode(followMode);
      mCursorProxy = new ControlSurfaceDeviceCursorProxy(this, id, name, getDelegateProxy());
   }

   public String getCursorId() {
      return mCursorProxy.getCursorId();
   }

   public String getName() {
      return mCursorProxy.getName();
   }

   public int getNumSends() {
      return mNumSends;
   }

   @Override
   public DeviceOrPreviewDeviceProxy getDelegateProxy() {
      return (DeviceOrPreviewDeviceProxy) super.getDelegateProxy();
   }

   /**
    * TrackCursor is the type the Object overloads below cast their target to.
    */
   @Override
   public Class getTargetType() {
      return TrackCursor.class;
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

   /**
    * These deprecated observers register on the cursor proxy's values directly and do not call
    * deprecated.
    */
   @Override
   public void addCanSelectPreviousObserver(BooleanValueChangedCallback callback) {
      mCursorProxy.hasPrevious().addValueObserver(callback);
   }

   @Override
   public void addCanSelectNextObserver(BooleanValueChangedCallback callback) {
      mCursorProxy.hasNext().addValueObserver(callback);
   }

   @Override
   public Channel getChannel() {
      return mTrackProxy;
   }

   @Override
   public void switchToDevice(PrimaryDevice.DeviceType deviceType, PrimaryDevice.ChainLocation chainLocation) {
      // deviceType is not used. If deprecatedFail returns, the switch maps chainLocation onto the
      // four navigation calls, and a null chainLocation throws NullPointerException in the switch.
      deprecatedFail(1, 2, "PrimaryDevice interface has been deprecated");
      switch (chainLocation) {
         case FIRST:
            selectFirst();
            break;
         case LAST:
            selectLast();
            break;
         case NEXT:
            selectNext();
            break;
         case PREVIOUS:
            selectPrevious();
            break;
      }
   }

   @Override
   public void addCanSwitchToDeviceObserver(PrimaryDevice.DeviceType deviceType,
      PrimaryDevice.ChainLocation chainLocation, BooleanValueChangedCallback callback)
   {
      deprecatedFail(1, 2, "Use a name cursor device instead of PrimaryDevice interface");
   }

   @Override
   public void selectParent() {
      mCursorProxy.selectParent();
   }

   @Override
   public void selectDevice(Device device) {
      // The device must be one of this API's proxies. It is resolved to a DeviceTarget on the
      // document thread, and if none is found nothing is selected.
      assert isControlSurfaceThread();
      notNull(device, "device");
      assert device instanceof ControlSurfaceProxy;
      exec(() -> doSelectDevice(device));
   }

   private void doSelectDevice(Device device) {
      assert isDocumentThread();
      assert device != null;
      DeviceTarget target = (DeviceTarget) ((ControlSurfaceProxy) (device)).getTargetOfType(DeviceTarget.class);
      if (target != null) {
         mCursorProxy.doSelect(target);
      }
   }

   @Override
   public void selectFirstInChannel(Channel channel) {
      assert isControlSurfaceThread();
      notNull(channel, "channel");
      exec(() -> doSelectFirstInChannel(channel));
   }

   /**
    * Selects the first device of the channel's chain. If the proxy has no DocumentChannel, or the
    * chain has no first device, nothing happens.
    */
   private void doSelectFirstInChannel(Channel channel) {
      assert isDocumentThread();
      assert channel != null;
      assert channel instanceof ControlSurfaceProxy;
      DocumentChannel t = (DocumentChannel) ((ControlSurfaceProxy) (channel)).getTargetOfType(DocumentChannel.class);
      if (t != null) {
         DeviceTarget target = t.getDeviceChain().getFirst();
         if (target != null) {
            mCursorProxy.doSelect(target);
         }
      }
   }

   @Override
   public void selectLastInChannel(Channel channel) {
      assert isControlSurfaceThread();
      notNull(channel, "channel");
      exec(() -> doSelectLastInChannel(channel));
   }

   /**
    * Example: a chain of 3 devices selects index 2, and an empty chain selects nothing.
    */
   private void doSelectLastInChannel(Channel channel) {
      assert isDocumentThread();
      assert channel != null;
      assert channel instanceof ControlSurfaceProxy;
      DocumentChannel t = (DocumentChannel) ((ControlSurfaceProxy) (channel)).getTargetOfType(DocumentChannel.class);
      if (t != null) {
         DeviceChain2 device = t.getDeviceChain();
         int count = device.getDeviceCount();
         if (count > 0) {
            mCursorProxy.doSelect(device.getDeviceAt(count - 1));
         }
      }
   }

   /**
    * The slot, key-pad and layer variants pass their argument unchanged to the cursor proxy.
    */
   @Override
   public void selectFirstInSlot(String slotName) {
      assert isControlSurfaceThread();
      mCursorProxy.selectFirstInSlot(slotName);
   }

   @Override
   public void selectLastInSlot(String slotName) {
      assert isControlSurfaceThread();
      mCursorProxy.selectLastInSlot(slotName);
   }

   @Override
   public void selectFirstInKeyPad(int pad) {
      assert isControlSurfaceThread();
      mCursorProxy.selectFirstInKeyPad(pad);
   }

   @Override
   public void selectLastInKeyPad(int pad) {
      assert isControlSurfaceThread();
      mCursorProxy.selectLastInKeyPad(pad);
   }

   @Override
   public void selectFirstInLayer(int slot) {
      assert isControlSurfaceThread();
      mCursorProxy.selectFirstInLayer(slot);
   }

   @Override
   public void selectLastInLayer(int slot) {
      assert isControlSurfaceThread();
      mCursorProxy.selectLastInLayer(slot);
   }

   @Override
   public void selectFirstInLayer(String slot) {
      assert isControlSurfaceThread();
      mCursorProxy.selectFirstInLayer(slot);
   }

   @Override
   public void selectLastInLayer(String slot) {
      assert isControlSurfaceThread();
      mCursorProxy.selectLastInLayer(slot);
   }

   /**
    * Each connect creates a new device cursor on the track cursor from this proxy's id, name and
    * follow mode.
    */
   protected void connectToTarget(TrackCursor target) {
      assert isDocumentThread();
      DeviceCursor cursor = target.createDeviceCursor(getCursorId(), getName(), mFollowMode);
      assert cursor != null;
      mCursorProxy.setTarget(cursor);
   }

   protected void disconnectFromTarget(TrackCursor target) {
      assert isDocumentThread();
      mCursorProxy.clearTarget();
   }

   /**
    * The base class calls these Object overloads; they cast to TrackCursor to match getTargetType.
    */
   @SuppressWarnings("unchecked")
   @Override
   protected void disconnectFromTarget(Object target) {
      disconnectFromTarget((TrackCursor) target);
   }

   @SuppressWarnings("unchecked")
   @Override
   protected void connectToTarget(Object target) {
      connectToTarget((TrackCursor) target);
   }

   /**
    * Translates the API follow mode into the internal one, one case per constant. Any constant not
    * listed throws ApiException.
    */
   private static DeviceFollowMode getDeviceCursorFollowMode(CursorDeviceFollowMode deviceCursorFollowMode) {
      assert deviceCursorFollowMode != null;
      switch (deviceCursorFollowMode) {
         case FIRST_AUDIO_EFFECT:
            return DeviceFollowMode.FIRST_AUDIO_EFFECT;
         case FIRST_DEVICE:
            return DeviceFollowMode.FIRST_DEVICE;
         case FIRST_INSTRUMENT:
            return DeviceFollowMode.FIRST_INSTRUMENT;
         case FOLLOW_SELECTION:
            return DeviceFollowMode.FOLLOW_SELECTION;
         case FIRST_INSTRUMENT_OR_DEVICE:
            return DeviceFollowMode.FIRST_INSTRUMENT_OR_DEVICE;
         default:
            throw new ApiException("Unsupported follow mode " + deviceCursorFollowMode);
      }
   }

   /**
    * mNumSends is the send count given to the constructor, and mTrackProxy is the track returned
    * by getChannel.
    */
   private final int mNumSends;
   private final Channel mTrackProxy;
   private final DeviceFollowMode mFollowMode;
   private final ControlSurfaceDeviceCursorProxy mCursorProxy;
}
