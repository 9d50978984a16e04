package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.DeviceSlot;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.BooleanAttributeObserver;
import unnamed.BooleanState;
import unnamed.BooleanTarget;
import unnamed.DeviceLayer;
import unnamed.DeviceTarget;

/**
 * Proxy for the device chain of one slot of a device; the target is the slot's layer.
 */
public class DeviceSlotProxy extends DeviceChainProxy<DeviceLayer> implements DeviceSlot
{
   public DeviceSlotProxy(final ControlSurfaceObject parent, final String key)
   {
      super(parent, key);
   }

   @Override
   public Class getTargetType()
   {
      return DeviceLayer.class;
   }

   @Override
   protected Document getDocumentFromTarget(final DeviceLayer target)
   {
      return target.getDocument();
   }

   @Override
   protected void connectToTarget(final DeviceLayer target)
   {
      assert isDocumentThread();
      // Connect sets the chain, then the observers; disconnect undoes them in the reverse order.
      setDeviceChain(target.getDeviceChain());
      connectObservers(target);
   }

   @Override
   protected void disconnectFromTarget(final DeviceLayer target)
   {
      assert isDocumentThread();
      disconnectObservers(target);
      setDeviceChain(null);
   }

   @Override
   protected String getAutomaticNotificationPrefix()
   {
      return "Slot";
   }

   @Override
   protected String getName()
   {
      return getTarget().getDisplayName();
   }

   /**
    * Makes the slot the one its device shows.
    */
   @Override
   public void selectInEditor()
   {
      assert isControlSurfaceThread();
      // Called on the control surface thread; the work is handed to exec, whose body asserts the
      // document thread.
      exec(this::doSelectInEditor);
   }

   private void doSelectInEditor()
   {
      assert isDocumentThread();
      final DeviceLayer layer = getTarget();
      // No target, or a layer outside any device, leaves the selection unchanged and shows no
      // notification.
      final DeviceTarget device = layer != null ? (DeviceTarget)layer.getAncestor(DeviceTarget.class) : null;
      if (device != null)
      {
         device.getSelector().select(layer);
         showSelectionNotification();
      }
   }

   /**
    * The slot follows the slot its device shows, so it is selected while it has one.
    */
   @Override
   public void addIsSelectedInEditorObserver(final BooleanValueChangedCallback callback)
   {
      addObserver(new BooleanAttributeObserver<DeviceLayer>(getControlSurface(), callback) {
         @Override
         protected BooleanTarget getAttribute(final DeviceLayer layer)
         {
            // Every connected layer reports true; the value does not depend on which layer it is.
            return new BooleanState(true);
         }

         @Override
         public Class getObjectClass()
         {
            return DeviceLayer.class;
         }
      });
   }
}
