/*
 * A proxy for a SignalTarget that works in both directions. fire runs the target on the document
 * thread. Events from the target are relayed back as callbacks to the observers on the control
 * surface thread. addSignalObserver first calls checkIsInitializingDriver. The proxy listens to a
 * target only while it has observers, and each event queues one callback that calls every observer
 * in order of registration.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.NoArgsCallback;
import com.drarovan.extension.controller.api.Signal;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceProxy;
import com.drarovan.ramona.core.SignalTarget;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiException;
import unnamed.ChangeListener;

public class SignalProxy extends ControlSurfaceProxy implements ChangeListener, Signal
{
   public SignalProxy( ControlSurfaceObject parentObject)
   {
      super( parentObject);
   }

   /**
    * Declares SignalTarget as the target type; the casts in fire and in the connect and disconnect
    * overloads depend on it.
    */
   @Override
   public Class getTargetType()
   {
      return SignalTarget.class;
   }

   // -------------------------------------- Signal -----------------------------------

   @Override
   public void addSignalObserver( NoArgsCallback observer)
   {
      assert isControlSurfaceThread();
      checkIsInitializingDriver();

      if (observer == null)
         throw new ApiException("observer cannot be null");

      // Created lazily; a null list means no observers, and then the proxy does not listen to its
      // target.
      if (mObservers == null) mObservers = new ArrayList(2);

      mObservers.add( observer);
   }

   @Override
   public void fire()
   {
      assert isControlSurfaceThread();
      // Deferred to the document thread, where the target is looked up when doFire runs; with no
      // target it does nothing.
      exec( this::doFire);
   }

   private void doFire()
   {
      assert isDocumentThread();
      final SignalTarget p = (SignalTarget) getTarget();
      if (p != null) p.run();
   }

   // --------------------------------------------- ChangeListener -----------------------------------

   protected void disconnectFromTarget( SignalTarget target)
   {
      assert isDocumentThread();
      assert( target != null);
      // Invoked when the active target is being removed.
      if ( mObservers != null) target.removeListener(this);
   }

   /**
    * Subscribes only when observers exist, the same test disconnectFromTarget uses, so each
    * addListener is matched by a removeListener.
    */
   public void connectToTarget(SignalTarget target)
   {
      assert isDocumentThread();
      assert target != null;
      // Invoked when a new target is set.
      if (mObservers != null) target.addListener(this);
   }

   @Override
   public void eventOccurred( Object event)
   {
      assert isDocumentThread();
      // The event object is ignored; any event from the target counts as one firing.
      queueNotifyObservers();
   }



   private void queueNotifyObservers()
   {
      assert isDocumentThread();
      if (mObservers != null)
      {
         // Hops from the document thread back to the control surface thread, where the observers
         // are called.
         queueCallback( this, () -> { notifyObservers(); });
      }
   }

   private void notifyObservers()
   {
      assert isControlSurfaceThread();
      assert mObservers != null;
      assert !mObservers.isEmpty();

      // The asserts above hold because callbacks are queued only when the list exists, and it is
      // created only to receive an observer.
      for ( NoArgsCallback o : (List<NoArgsCallback>) mObservers)
      {
         o.call();
      }
   }

   private List mObservers;

   /**
    * The untyped overrides from the base class cast and delegate to the SignalTarget versions.
    */
   @Override
   protected void disconnectFromTarget( Object target)
   {
      disconnectFromTarget((SignalTarget) target);
   }

   @Override
   public void connectToTarget(Object target)
   {
      connectToTarget((SignalTarget) target);
   }

}
