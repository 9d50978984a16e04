/*
 * A browser proxy tied to one device slot and its chain. While connected to a device it follows
 * that device's insert session value and makes the current session this browser's target,
 * re-reading it after each change. Browsing replaces the connected device or inserts after it, and
 * falls back to inserting at the start of the chain when no device is connected. Control-surface
 * calls hand the work to exec for the document thread.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.AtomEvent;
import unnamed.AtomUtil;
import unnamed.DeviceBrowserActions;
import unnamed.DeviceChain2;
import unnamed.DeviceTarget;
import unnamed.InsertAfterDeviceAction;
import unnamed.InsertFirstDeviceContext;
import unnamed.ReplaceDeviceAction;
import unnamed.ChangeListener;
import unnamed.StringArrayTarget;

public class DeviceBrowserProxy extends BrowserProxy {

   private final DeviceChainProxy mDeviceChainSection;
   private DeviceTarget mDevice;
   private StringArrayTarget mInsertSessionValue;
   /**
    * The re-read is deferred with runAtEndOfEvent, so the target changes after the current event
    * rather than inside its change notification.
    */
   private ChangeListener<AtomEvent> mInsertSessionListener = new ChangeListener<AtomEvent>() {
      @Override
      public void eventOccurred(AtomEvent event) {
         DeviceBrowserProxy.this.runAtEndOfEvent(() -> {
            DeviceBrowserProxy.this.updateContextInsertSession();
         });
      }
   };

   public DeviceBrowserProxy(ControlSurfaceObject parent, int numSends, int numScenes, DeviceChainProxy deviceChainSection) {
      super(parent, numSends, numScenes);
      this.mDeviceChainSection = deviceChainSection;
   }

   @Override
   public void startBrowsing() {
      // Plain startBrowsing means replacing the current device.
      this.startBrowsingToReplaceDevice();
   }

   protected void startBrowsingToInsertFirstDevice() {
      assert isDocumentThread();

      DeviceChain2 deviceChain = this.mDeviceChainSection.getDeviceChain();
      // With no chain available nothing is started.
      if (deviceChain != null) {
         this.doStartBrowsing(new InsertFirstDeviceContext(deviceChain));
      }
   }

   public void startBrowsingToReplaceDevice() {
      assert isControlSurfaceThread();

      exec(() -> {
         this.doStartBrowsingToReplaceDevice();
      });
   }

   private void doStartBrowsingToReplaceDevice() {
      assert isDocumentThread();

      if (this.mDevice != null) {
         this.doStartBrowsing(new ReplaceDeviceAction(this.mDevice));
      } else {
         this.startBrowsingToInsertFirstDevice();
      }

   }

   public void startBrowsingToInsertDevice() {
      assert isControlSurfaceThread();

      exec(() -> {
         this.doStartBrowsingToInsertDevice();
      });
   }

   private void doStartBrowsingToInsertDevice() {
      assert isDocumentThread();

      if (this.mDevice != null) {
         this.doStartBrowsing(new InsertAfterDeviceAction(this.mDevice));
      } else {
         this.startBrowsingToInsertFirstDevice();
      }

   }


   public void connectToDevice(DeviceTarget device) {
      assert device != null;

      // Only one device may be connected at a time, and disconnect must receive the same device
      // that was connected.
      assert this.mDevice == null;

      this.mDevice = device;
      this.connectToContextInsertSessionValue(device.getInsertSessionValue());
   }

   public void disconnectFromDevice(DeviceTarget device) {
      assert device != null;

      assert this.mDevice == device;

      this.disconnectFromContextInsertSessionValue(device.getInsertSessionValue());
      this.mDevice = null;
   }

   public void connectToContextInsertSessionValue(StringArrayTarget insertSessionValue) {
      assert insertSessionValue != null;

      assert this.mInsertSessionValue == null;

      assert this.isDocumentThread();

      // Observers and the listener are attached before the value is stored and read, so the target
      // matches the current session from the start.
      this.connectObservers(insertSessionValue);
      insertSessionValue.addListener(this.mInsertSessionListener);
      this.mInsertSessionValue = insertSessionValue;
      this.setTarget(this.mInsertSessionValue.getValue());
   }

   public void disconnectFromContextInsertSessionValue(StringArrayTarget insertSessionValue) {
      assert this.isDocumentThread();

      assert insertSessionValue != null;

      assert AtomUtil.areEqual(insertSessionValue, this.mInsertSessionValue);

      // Teardown reverses the connect order and clears the target before the stored value is
      // dropped.
      this.disconnectObservers(this.mInsertSessionValue);
      this.mInsertSessionValue.removeListener(this.mInsertSessionListener);
      this.setTarget((Object) null);
      this.mInsertSessionValue = null;
   }

   final void updateContextInsertSession() {
      DeviceBrowserActions session = null;
      if (this.mInsertSessionValue != null) {
         // With no connected value the session stays null and the target is cleared.
         session = (DeviceBrowserActions) this.mInsertSessionValue.getValue();
      }

      this.setTarget(session);
   }


}
