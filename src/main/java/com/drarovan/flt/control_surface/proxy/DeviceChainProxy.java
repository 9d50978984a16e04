/*
 * An abstract proxy that binds a control-surface device chain to a document DeviceChain2. It
 * spreads that binding to its device bank children, its optional device browser, its observers and
 * a listener on the chain's device list. setDeviceChain swaps bindings by disconnecting the old
 * chain before connecting the new one. Device banks are cached by requested size, and the browser
 * is created lazily, connecting at once if a chain is already set. Every change to the device list
 * ends in updatePositions, which passes the chain to each registered DevicesChangedListener.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.Browser;
import com.drarovan.extension.controller.api.DeviceBank;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DeviceBrowserActions;
import unnamed.DeviceChain2;
import unnamed.DeviceTarget;
import unnamed.ObservableList;
import unnamed.ObservableListListener;

public abstract class DeviceChainProxy<T> extends ControlSurfaceDocumentObjectProxy<T> implements com.drarovan.extension.controller.api.DeviceChain
{

   public DeviceChainProxy(final ControlSurfaceObject parent, final String key)
   {
      super(parent);
      setKey(key);
   }

   @Override
   public void browseToInsertAtEndOfChain()
   {
      assert isControlSurfaceThread();
      exec(this::doBrowseToInsertAtEndOfChain);
   }

   private void doBrowseToInsertAtEndOfChain()
   {
      assert isDocumentThread();
      // The chain can be gone by the time this runs on the document thread, and then the request
      // does nothing.
      if (mDeviceChain != null)
         DeviceBrowserActions.browseToInsertAtEndOfChain(null, mDeviceChain);
   }

   @Override
   public void browseToInsertAtStartOfChain()
   {
      assert isControlSurfaceThread();
      exec(this::doBrowseToInsertAtStartOfChain);
   }

   private void doBrowseToInsertAtStartOfChain()
   {
      assert isDocumentThread();
      if (mDeviceChain != null)
         DeviceBrowserActions.browseToInsertAtStartOfChain(null, mDeviceChain);
   }

   protected void setDeviceChain(final DeviceChain2 deviceChain)
   {
      // Passing the current chain again does nothing. For example, setDeviceChain(a) followed by
      // setDeviceChain(b) disconnects a and then connects b, while setDeviceChain(null) only
      // disconnects.
      if (deviceChain != mDeviceChain)
      {
         if (mDeviceChain != null)
            disconnectFromDeviceChain(mDeviceChain);
         mDeviceChain = deviceChain;
         if (mDeviceChain != null)
            connectToDeviceChain(mDeviceChain);
      }
   }

   private void connectToDeviceChain(final DeviceChain2 deviceChain)
   {
      assert deviceChain != null;
      // Only DeviceBankProxy children are rebound here; the device browser is also a child, but it
      // is connected separately below.
      final Set children = getChildren();
      if (children != null)
      {
         for (final Iterator i = children.iterator(); i.hasNext();)
         {
            final ControlSurfaceObject child = (ControlSurfaceObject)i.next();
            if (child instanceof DeviceBankProxy)
               ((DeviceBankProxy)child).setTarget(deviceChain);
         }
      }
      if (mDeviceBrowser != null)
         mDeviceBrowser.connectToDeviceChain(deviceChain);
      connectObservers(deviceChain);
      // The device-list listener is registered last, so any position update it causes finds the
      // banks, the browser and the observers already bound.
      mDevicesListener.addSource(deviceChain.getDevices());
   }

   private void disconnectFromDeviceChain(final DeviceChain2 deviceChain)
   {
      assert deviceChain != null;
      assert deviceChain == mDeviceChain;
      // Teardown runs in the reverse order of connectToDeviceChain, so device-list events stop
      // before the rest is unbound.
      mDevicesListener.removeSource(deviceChain.getDevices());
      disconnectObservers(deviceChain);
      if (mDeviceBrowser != null)
         mDeviceBrowser.disconnectFromDeviceChain(deviceChain);
      final Set children = getChildren();
      if (children != null)
      {
         for (final Iterator i = children.iterator(); i.hasNext();)
         {
            final ControlSurfaceObject child = (ControlSurfaceObject)i.next();
            if (child instanceof DeviceBankProxy)
               ((DeviceBankProxy)child).clearTarget();
         }
      }
   }

   @Override
   public DeviceBank createDeviceBank(final int numSoughtDevices)
   {
      final DeviceBankProxy deviceBank;
      // Banks are keyed by requested size. Asking for 8 devices twice returns the same proxy,
      // while asking for 8 and then 16 makes two banks, each added as a child only once.
      if (mDeviceBanks.containsKey(numSoughtDevices))
         deviceBank = (DeviceBankProxy)mDeviceBanks.get(numSoughtDevices);
      else
      {
         deviceBank = new DeviceBankProxy(this, numSoughtDevices, getNumSends());
         addChild(deviceBank);
         mDeviceBanks.put(numSoughtDevices, deviceBank);
      }
      return deviceBank;
   }

   protected int getNumSends()
   {
      // Subclasses can override this to give new device banks send slots; it is read only when a
      // bank is first created.
      return 0;
   }

   @Override
   public void select()
   {
      selectInEditor();
   }

   @Override
   public void addIsSelectedObserver(final BooleanValueChangedCallback callback)
   {
      // Still works after flagging deprecation, by forwarding to the in-editor selection observer.
      deprecated(1, 2);
      addIsSelectedInEditorObserver(callback);
   }

   public DeviceChain2 getDeviceChain()
   {
      return mDeviceChain;
   }

   public void addDevicesChangedListener(final DevicesChangedListener listener)
   {
      assert listener != null;
      assert !mDevicesChangedListeners.contains(listener);
      mDevicesChangedListeners.add(listener);
   }

   public void removeDevicesChangedListener(final DevicesChangedListener listener)
   {
      assert listener != null;
      assert mDevicesChangedListeners.contains(listener);
      mDevicesChangedListeners.remove(listener);
   }

   final void updatePositions()
   {
      // Listeners are called in registration order and receive the chain that is bound at that
      // moment.
      for (final Iterator i = mDevicesChangedListeners.iterator(); i.hasNext();)
      {
         final DevicesChangedListener listener = (DevicesChangedListener)i.next();
         listener.devicesChanged(mDeviceChain);
      }
   }

   public void makeDeviceVisibleInBanks(final int deviceIndex)
   {
      // Every cached bank, whatever its size, is asked to scroll to the same device index.
      for (Iterator i = mDeviceBanks.values().iterator(); i.hasNext();)
      {
         final DeviceBankProxy deviceBank = (DeviceBankProxy)i.next();
         deviceBank.scrollTo(deviceIndex);
      }
   }

   protected abstract String getAutomaticNotificationPrefix();

   protected abstract String getName();

   protected void showSelectionNotification()
   {
      // The notification appears only when the host's settings allow track selection
      // notifications; subclasses supply the name and prefix.
      if (getHost().getNotificationSettings().shouldShowTrackSelectionNotifications())
         getControlSurface().showNotification(getName(), getAutomaticNotificationPrefix());
   }

   @Override
   public Browser createDeviceBrowser(final int numSoughtSuggestedResults, final int numColumns)
   {
      // Only the first call's sizes are used; later calls return the existing browser whatever
      // arguments they pass.
      if (mDeviceBrowser == null)
      {
         mDeviceBrowser = new DeviceChainBrowserProxy(this, numSoughtSuggestedResults, numColumns);
         addChild(mDeviceBrowser);
         // When a chain is already bound, the new browser is connected now; otherwise
         // connectToDeviceChain connects it later.
         if (mDeviceChain != null)
            mDeviceBrowser.connectToDeviceChain(mDeviceChain);
      }
      return mDeviceBrowser;
   }

   /**
    * Every callback, including being added as a listener, reduces to updatePositions, so listeners
    * learn that devices changed but not which ones.
    */
   private ObservableListListener mDevicesListener = new ObservableListListener<DeviceTarget>(false)
   {
      @Override
      public void addedAsListenerTo(final ObservableList list)
      {
         updatePositions();
      }

      @Override
      public void insertedItems(final ObservableList list, final int startIndex, final int numItems)
      {
         updatePositions();
      }

      @Override
      public void aboutToRemoveItems(final ObservableList list, final int startIndex, final int numItems)
      {
         updatePositions();
      }

      @Override
      public void changedItems(final ObservableList list, final int startIndex, final int numItems)
      {
         updatePositions();
      }

      protected void insertedItem(final ObservableList list, final DeviceTarget item, final int index)
      {
         updatePositions();
      }

      protected void aboutToRemoveItem(final ObservableList list, final DeviceTarget item, final int index)
      {
         updatePositions();
      }
   };

   /**
    * Duplicates are kept out only by the assertion in addDevicesChangedListener.
    */
   private final List mDevicesChangedListeners = new ArrayList();
   private DeviceChain2 mDeviceChain;
   /**
    * Maps each requested device count to its DeviceBankProxy and is filled by createDeviceBank.
    */
   private Map mDeviceBanks = new HashMap();
   private DeviceChainBrowserProxy mDeviceBrowser;

}
