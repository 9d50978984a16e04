/*
 * Exposes a fixed-size window of devices on a device chain. The constructor builds one DeviceProxy
 * per slot and hands the array to a ListValueBankItemTargetUpdater, which holds scroll position,
 * cursor index, item count and scroll flags; scrolling and item lookups forward to it. On connect
 * the updater is pointed at the chain's device list. The navigate methods retarget the whole bank
 * to a nested chain inside the device at a bank slot, and browseToInsertDevice opens the device
 * browser at a position derived from the scroll position.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.Device;
import com.drarovan.extension.controller.api.DeviceBank;
import com.drarovan.extension.controller.api.DeviceChain;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.document.core.iface.Document;

import java.util.List;

import unnamed.ApiException;
import unnamed.ChainElement;
import unnamed.DeviceBrowserActions;
import unnamed.DeviceChain2;
import unnamed.DeviceLayer;
import unnamed.DeviceLayerList;
import unnamed.DeviceLayerSource;
import unnamed.DeviceTarget;
import unnamed.DrumPadLayer;
import unnamed.InsertAfterDeviceAction;
import unnamed.InsertFirstDeviceContext;
import unnamed.MathUtil;
import unnamed.NamedChainItem;
import unnamed.SamplerDevice;
import unnamed.SlotHostDevice;

public class DeviceBankProxy extends ControlSurfaceDocumentObjectProxy implements DeviceBank {
   private final int mNumDevices;
   /**
    * Indexed by bank slot from 0 to mNumDevices - 1; shared with the updater, which maps each slot
    * onto the scrolled list.
    */
   final DeviceProxy[] mDeviceProxies;
   private final ListValueBankItemTargetUpdater mDeviceBankUpdater;

   /**
    * Holds the DeviceChainProxy passed to the constructor and is returned by getDeviceChain.
    */
   private DeviceChain mDeviceChainSection;


   protected DeviceBankProxy(DeviceChainProxy deviceChainSection, int numDevices, int numEnvelopes) {
      super(deviceChainSection);
      // The key is set before the device proxies are built because their keys derive from it, for
      // example "Device Chain / Device 0".
      setKey("Device Chain");

      // A bank size of 0 or less throws before any proxy is created.
      if (numDevices < 1) {
         throw new ApiException("At least 1 device is required.");
      }

      mDeviceChainSection = deviceChainSection;
      mNumDevices = numDevices;

      mDeviceProxies = new DeviceProxy[mNumDevices];
      for (int i = 0; i < mNumDevices; i++) {
         mDeviceProxies[i] = new DeviceProxy(
            this, getKey() + " / Device " + i, numEnvelopes,
            deviceChainSection
         );
      }
      mDeviceBankUpdater = new ListValueBankItemTargetUpdater(this, mDeviceProxies);
   }


   @Override
   public Class getTargetType() {
      return DeviceChain2.class;
   }

   protected Document getDocumentFromTarget(DeviceChain2 target) {
      return target.getDocument();
   }

   @Override
   public DeviceChain getDeviceChain() {
      return this.mDeviceChainSection;
   }

   @Override
   public IntegerValue itemCount() {
      return this.mDeviceBankUpdater.getListItemCount();
   }

   @Override
   public SettableIntegerValue cursorIndex() {
      return this.mDeviceBankUpdater.getCursorIndex();
   }

   @Override
   public BooleanValue canScrollBackwards() {
      return this.mDeviceBankUpdater.getCanScrollBackwards();
   }

   @Override
   public BooleanValue canScrollForwards() {
      return this.mDeviceBankUpdater.getCanScrollForwards();
   }

   @Override
   public int getSizeOfBank() {
      return this.mNumDevices;
   }

   @Override
   public Device getItemAt(int devIndex) {
      return (Device) this.mDeviceBankUpdater.getItemAt(devIndex);
   }

   @Override
   public SettableIntegerValue scrollPosition() {
      return this.mDeviceBankUpdater.getScrollPosition();
   }

   @Override
   public void scrollBy(int numItems) {
      this.mDeviceBankUpdater.scrollBy(numItems);
   }

   @Override
   public void scrollByPages(int numPages) {
      this.mDeviceBankUpdater.scrollByPages(numPages);
   }

   public void navigateToDeviceLayer(int bankDeviceIndex, int layerIndex) {
      // Arguments are checked on the caller's thread; the lookup runs in exec. Nothing happens
      // when the device at that slot is not a SlotHostDevice, its layer source is not a
      // DeviceLayerList, or layerIndex is not below the layer count, e.g. index 3 with 3 layers.
      validIndex(this.mDeviceProxies, bankDeviceIndex);
      if (layerIndex < 0) {
         throw new ApiException("layerIndex must be >= 0");
      } else {
         this.exec(() -> {
            DeviceTarget deviceTarget = this.mDeviceProxies[bankDeviceIndex].getDevice();
            if (deviceTarget instanceof SlotHostDevice) {
               SamplerDevice samplerDevice = (SamplerDevice) deviceTarget.getContents();
               DeviceLayerSource layerSource = samplerDevice.getLayerSource();
               if (layerSource instanceof DeviceLayerList) {
                  DeviceLayerList layerList = (DeviceLayerList) layerSource;
                  if (layerIndex < layerList.getLayerCount()) {
                     DeviceLayer layer = layerList.getLayerAt(layerIndex);
                     // The bank itself, not the device slot, is retargeted to the layer's device
                     // chain.
                     this.setTarget(layer.getDeviceChain());
                  }
               }
            }

         });
      }
   }

   public void navigateToKeyPad(int bankDeviceIndex, int key) {
      validIndex(this.mDeviceProxies, bankDeviceIndex);
      // Keys from 0 to 127 inclusive are accepted; anything else throws.
      if (key >= 0 && key <= 127) {
         this.exec(() -> {
            DeviceTarget deviceTarget = this.mDeviceProxies[bankDeviceIndex].getDevice();
            if (deviceTarget instanceof SlotHostDevice) {
               SamplerDevice samplerDevice = (SamplerDevice) deviceTarget.getContents();
               DeviceLayerSource layerSource = samplerDevice.getLayerSource();
               if (layerSource instanceof DrumPadLayer) {
                  DrumPadLayer keyPadSource = (DrumPadLayer) layerSource;
                  DeviceLayer layer = keyPadSource.getPad(key).getLayer();
                  // A pad with no layer leaves the bank's target unchanged.
                  if (layer != null) {
                     this.setTarget(layer.getDeviceChain());
                  }
               }
            }

         });
      } else {
         throw new ApiException("Invalid key");
      }
   }

   public void navigateToDeviceSlot(int bankDeviceIndex, String slotName) {
      validIndex(this.mDeviceProxies, bankDeviceIndex);
      // The label "chain" is what appears in the error message for a null slot name.
      notNull(slotName, "chain");
      this.exec(() -> {
         DeviceTarget deviceTarget = this.mDeviceProxies[bankDeviceIndex].getDevice();
         if (deviceTarget instanceof SlotHostDevice) {
            SamplerDevice samplerDevice = (SamplerDevice) deviceTarget.getContents();
            List<ChainElement> chainElements = samplerDevice.getChainElements();
            // The first NamedChainItem whose name equals slotName exactly is used and the return
            // ends the search; with no match the target stays as it was.
            for (ChainElement chainElement : chainElements) {
               if (chainElement instanceof NamedChainItem) {
                  NamedChainItem namedChain = (NamedChainItem) chainElement;
                  if (namedChain.getName().equals(slotName)) {
                     this.setTarget(namedChain.getLayer().getDeviceChain());
                     return;
                  }
               }
            }
         }
      });
   }


   @Override
   public void scrollPageUp() {
      this.mDeviceBankUpdater.scrollByPages(-1);
   }

   @Override
   public void scrollPageDown() {
      this.mDeviceBankUpdater.scrollByPages(1);
   }

   @Override
   public void scrollUp() {
      this.mDeviceBankUpdater.scrollBy(-1);
   }

   @Override
   public void scrollDown() {
      this.mDeviceBankUpdater.scrollBy(1);
   }

   @Override
   public void scrollTo(int position) {
      // Sets the absolute position on the updater's value instead of scrolling relative to the
      // current one.
      this.mDeviceBankUpdater.getScrollPosition().set(position);
   }

   @Override
   public Device getDevice(int index) {
      return (Device) this.mDeviceBankUpdater.getItemAt(index);
   }

   protected void connectToTarget(DeviceChain2 target) {
      assert target != null;
      // The updater is pointed at the chain's device list before observers are connected to the
      // chain.
      this.mDeviceBankUpdater.setTarget(target.getDevices());
      connectObservers(target);
   }

   protected void disconnectFromTarget(DeviceChain2 target) {
      this.mDeviceBankUpdater.clearTarget();
   }

   @Override
   public void addScrollPositionObserver(IntegerValueChangedCallback callback, int scrollPositionOverride) {
      deprecated(1, 2, "Use scrollPosition() instead");
      // Legacy observer methods raise a notice and then register on the same values the newer
      // accessors return.
      this.mDeviceBankUpdater.getScrollPosition().addValueObserver(callback, scrollPositionOverride);
   }

   @Override
   public void addCanScrollUpObserver(BooleanValueChangedCallback callback) {
      deprecated(1, 2, "Use canScrollBackwards() instead");
      this.mDeviceBankUpdater.getCanScrollBackwards().addValueObserver(callback);
   }

   @Override
   public void addCanScrollDownObserver(BooleanValueChangedCallback callback) {
      deprecated(1, 2, "Use canScrollForwards() instead");
      this.mDeviceBankUpdater.getCanScrollForwards().addValueObserver(callback);
   }

   @Override
   public void addDeviceCountObserver(IntegerValueChangedCallback countCallback) {
      deprecated(1, 2, "Use itemCount().addValueObserver(callback)");
      this.mDeviceBankUpdater.getListItemCount().addValueObserver(countCallback);
   }

   @Override
   public void browseToInsertDevice(int index) {
      assert isControlSurfaceThread();

      inRange(index, 0, this.getSizeOfBank(), "index");
      this.exec(() -> {
         this.doBrowseToInsertDevice(index);
      });
   }

   private void doBrowseToInsertDevice(int index) {
      assert isDocumentThread();

      // The assertion admits an index equal to the bank size, one past the last slot.
      assert index >= 0 && index <= this.getSizeOfBank();

      // Without a connected chain the call does nothing.
      DeviceChain2 deviceChain = (DeviceChain2) this.getTarget();
      if (deviceChain != null) {
         // Example: scroll position 4 and index 2 give 6; on a chain of 5 devices this clamps to
         // 5, so the browser inserts after device 4. Position 0 takes the insert-first branch.
         int position = this.mDeviceBankUpdater.getScrollPositionValue() + index;
         int insertIndex = MathUtil.clamp(position, 0, deviceChain.getDeviceCount());
         // Insert after the preceding device, or at the start of the chain
         if (insertIndex > 0) {
            DeviceTarget previousDevice = deviceChain.getDeviceAt(insertIndex - 1);
            DeviceBrowserActions.start(null, new InsertAfterDeviceAction(previousDevice));
         } else {
            DeviceBrowserActions.start(null, new InsertFirstDeviceContext(deviceChain));
         }

      }
   }

   @Override
   protected Document getDocumentFromTarget(Object target) {
      return this.getDocumentFromTarget((DeviceChain2) target);
   }

   @Override
   protected void disconnectFromTarget(Object target) {
      this.disconnectFromTarget((DeviceChain2) target);
   }

   @Override
   protected void connectToTarget(Object target) {
      this.connectToTarget((DeviceChain2) target);
   }
}
