/*
 * A browser proxy bound to one device chain that starts browsing with an insert-first or
 * insert-last context. It follows the chain's preview session, taking that session's browser
 * actions as its target. Start requests are made on the control surface thread and run on the
 * document thread through exec. connectToDeviceChain and disconnectFromDeviceChain are called in
 * pairs, one chain at a time, and while connected the listener keeps the target in step with the
 * preview session.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.AtomEvent;
import unnamed.DeviceChain2;
import unnamed.InsertFirstDeviceContext;
import unnamed.InsertLastDeviceContext;
import unnamed.PreviewSession;
import unnamed.ChangeListener;

public class DeviceChainBrowserProxy extends BrowserProxy
{

   public DeviceChainBrowserProxy(final ControlSurfaceObject parent, final int numSoughtSuggestedResults,
      final int numColumns)
   {
      super(parent, numSoughtSuggestedResults, numColumns);
   }

   @Override
   public void startBrowsing()
   {
      // A plain start request browses to insert at the end of the chain.
      startBrowsingToInsertLastDevice();
   }

   public void startBrowsingToInsertFirstDevice()
   {
      assert isControlSurfaceThread();
      exec(this::doStartBrowsingToInsertFirstDevice);
   }

   private void doStartBrowsingToInsertFirstDevice()
   {
      assert isDocumentThread();
      // The chain can be disconnected between the exec request and this run on the document
      // thread, and then the request is dropped.
      if (mDeviceChain != null)
         doStartBrowsing(new InsertFirstDeviceContext(mDeviceChain));
   }

   public void startBrowsingToInsertLastDevice()
   {
      assert isControlSurfaceThread();
      exec(this::doStartBrowsingToInsertLastDevice);
   }

   private void doStartBrowsingToInsertLastDevice()
   {
      assert isDocumentThread();
      if (mDeviceChain != null)
         doStartBrowsing(new InsertLastDeviceContext(mDeviceChain));
   }

   public void connectToDeviceChain(final DeviceChain2 deviceChain)
   {
      assert deviceChain != null;
      assert mDeviceChain == null;
      mDeviceChain = deviceChain;
      mDeviceChain.addPreviewSessionListener(mPreviewSessionListener);
      final PreviewSession previewSession = mDeviceChain.getPreviewSession();
      // Picks up a preview session that is already open at connect time; later changes arrive
      // through the listener.
      if (previewSession != null)
         setTarget(previewSession.getBrowserActions());
   }

   public void disconnectFromDeviceChain(final DeviceChain2 deviceChain)
   {
      assert deviceChain != null;
      assert mDeviceChain == deviceChain;
      // The target is cleared only when a preview session exists, matching the connect path, which
      // set one only in that case.
      if (deviceChain.getPreviewSession() != null)
         setTarget(null);
      deviceChain.removePreviewSessionListener(mPreviewSessionListener);
      mDeviceChain = null;
   }

   private ChangeListener mPreviewSessionListener = new ChangeListener<AtomEvent>()
   {
      @Override
      public void eventOccurred(final AtomEvent m)
      {
         // The event's new value is the chain's new preview session, or null when the session
         // ends, which clears the target.
         final PreviewSession session = (PreviewSession)m.getNewValue();
         setTarget(session != null ? session.getBrowserActions() : null);
      }
   };

   private DeviceChain2 mDeviceChain;

}
