/*
 * A device proxy that forwards to a delegate device proxy. While a preview-insert browsing session
 * has a preview device, the delegate targets that device; otherwise it targets this proxy's own
 * target. On the document thread it listens to the current DeviceBrowserActions and follows the
 * preview session found in that session's options, also listening to that preview session's device
 * and context changes. These changes are merged: invalidatePreviewDevice schedules at most one
 * recompute per event, and the recompute sets the preview device and then updates the delegate
 * target. initOnEventThread and disposeOnEventThread add and remove the browser listener as a
 * pair.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Device;

import unnamed.AtomEvent;
import unnamed.BrowserOptions;
import unnamed.ChangeListener;
import unnamed.DeviceBrowserActions;
import unnamed.DeviceTarget;
import unnamed.PreviewInsertContext;
import unnamed.PreviewSession;

public class DeviceOrPreviewDeviceProxy extends DelegatingDeviceProxy<DeviceTarget>
   implements ObjectThatWantsToInitAndDisposeOnEventThread
{

   protected DeviceOrPreviewDeviceProxy(final ControlSurfaceObject parent, final Device delegate)
   {
      super(parent, delegate);
   }

   @Override
   public Class getTargetType()
   {
      return DeviceTarget.class;
   }

   @Override
   public void initOnEventThread()
   {
      assert isDocumentThread();
      DeviceBrowserActions.getCurrent().addListener(mContextInsertSessionListener);
   }

   @Override
   public void disposeOnEventThread()
   {
      assert isDocumentThread();
      DeviceBrowserActions.getCurrent().removeListener(mContextInsertSessionListener);
   }

   protected void connectToTarget(final DeviceTarget target)
   {
      assert isDocumentThread();
   }

   protected void disconnectFromTarget(final DeviceTarget target)
   {
      assert isDocumentThread();
   }

   @Override
   protected void targetChanged()
   {
      super.targetChanged();
      // After the base class takes the new target, the delegate target is recomputed, and a
      // preview device, when present, still takes its place.
      updateDelegateTarget();
   }

   private void updateDelegateTarget()
   {
      assert isDocumentThread();
      DeviceTarget deviceTarget =
         mPreviewDevice != null ? mPreviewDevice : getTarget();
      // A device with no document is replaced by null unless the delegate already targets that
      // device.
      if (deviceTarget != null && deviceTarget != getDelegateProxy().getTarget()
         && deviceTarget.getDocument() == null)
      {
         assert false;
         deviceTarget = null;
      }
      setDelegateTarget(deviceTarget);
   }

   private void setPreviewDevice(final DeviceTarget previewDevice)
   {
      assert isDocumentThread();
      // An unchanged preview device leaves the delegate alone.
      if (previewDevice != mPreviewDevice)
      {
         mPreviewDevice = previewDevice;
         updateDelegateTarget();
      }
   }

   final void setContextInsertSession(final DeviceBrowserActions contextInsertSession)
   {
      if (contextInsertSession != null)
      {
         final BrowserOptions context = contextInsertSession.options();
         // Only sessions whose options are a PreviewInsertContext supply a preview session; any
         // other session, or none, clears it.
         if (context instanceof PreviewInsertContext)
         {
            final PreviewSession previewSession = ((PreviewInsertContext)context).getPreviewSession();
            assert previewSession != null;
            setPreviewSession(previewSession);
            return;
         }
      }
      setPreviewSession(null);
   }

   private void setPreviewSession(final PreviewSession previewSession)
   {
      if (previewSession != mPreviewSession)
      {
         // The old session's listeners are removed before the switch, so only the current session
         // can invalidate the preview device.
         if (mPreviewSession != null)
         {
            mPreviewSession.removeDeviceListener(mInvalidatePreviewDeviceListener);
            mPreviewSession.removeContextListener(mInvalidatePreviewDeviceListener);
         }
         mPreviewSession = previewSession;
         if (mPreviewSession != null)
         {
            mPreviewSession.addContextListener(mInvalidatePreviewDeviceListener);
            mPreviewSession.addDeviceListener(mInvalidatePreviewDeviceListener);
         }
         // A switch always schedules a recompute, because the new session may already hold a
         // preview device.
         invalidatePreviewDevice();
      }
   }

   @Override
   public void browseToReplaceDevice()
   {
      assert isControlSurfaceThread();
      exec(this::doBrowseToReplaceDevice);
   }

   private void doBrowseToReplaceDevice()
   {
      assert isDocumentThread();
      final DeviceTarget target = getTarget();
      if (target != null)
         DeviceBrowserActions.browseToReplaceDevice(null, target);
   }

   private final ChangeListener mContextInsertSessionListener = new ChangeListener<AtomEvent>()
   {
      @Override
      public void eventOccurred(final AtomEvent m)
      {
         setContextInsertSession((DeviceBrowserActions)m.getNewValue());
      }
   };
   private final ChangeListener mInvalidatePreviewDeviceListener = new ChangeListener()
   {
      @Override
      public void eventOccurred(final Object sender)
      {
         invalidatePreviewDevice();
      }
   };

   final void invalidatePreviewDevice()
   {
      // The flag merges several invalidations in one event into a single update and is reset in
      // updatePreviewDevice. For example, a context change and a device change in the same event
      // schedule only one updatePreviewDevice.
      if (!mHasInvalidatedPreviewDevice)
      {
         mHasInvalidatedPreviewDevice = true;
         runAtEndOfEvent(this::updatePreviewDevice);
      }
   }

   private void updatePreviewDevice()
   {
      assert isDocumentThread();
      mHasInvalidatedPreviewDevice = false;
      setPreviewDevice(calculatePreviewDevice());
   }

   private DeviceTarget calculatePreviewDevice()
   {
      // With no preview session, or one without a preview device, the result is null, and the
      // delegate falls back to this proxy's own target.
      if (mPreviewSession == null)
         return null;
      if (!mPreviewSession.hasPreviewDevice())
         return null;
      return mPreviewSession.getPreviewDevice();
   }

   private DeviceTarget mPreviewDevice;
   private PreviewSession mPreviewSession;
   /**
    * True from the first invalidation until the scheduled updatePreviewDevice runs.
    */
   private boolean mHasInvalidatedPreviewDevice;

}
