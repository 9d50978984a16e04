/*
 * Base for computed values. It tracks an interested flag, which gates get and decides whether
 * document-thread updates are forwarded. It also keeps the untyped observer list that subclasses
 * iterate. Interest is only ever set to true, through markInterested or by adding an observer,
 * both during driver initialization. Each added observer has its initial value queued.
 * Subscription calls are accepted but change nothing, and isSubscribed returns true.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.ValueChangedCallback;
import com.drarovan.extension.controller.api.Value;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiException;

public abstract class ComputedValue extends ControlSurfaceObject implements Value
{
   protected List mObservers;
   /**
    * This initializer runs during construction, before any subclass field is assigned, so an
    * override of shouldBeInterestedByDefault must not rely on subclass state.
    */
   private boolean mIsInterested = shouldBeInterestedByDefault();

   // Constructor
   protected ComputedValue(ControlSurfaceObject parent)
   {
      super(parent, true);
   }

   protected boolean shouldBeInterestedByDefault()
   {
      return false;
   }

   // Value
   @Override
   public void subscribe()
   {
      assert isControlSurfaceThread();

      setIsSubscribed(true);
   }

   @Override
   public void unsubscribe()
   {
      assert isControlSurfaceThread();

      setIsSubscribed(false);
   }

   @Override
   public void markInterested()
   {
      assert isControlSurfaceThread();

      newSince(2);
      checkIsInitializingDriver();

      doMarkInterested();
   }

   protected final void doMarkInterested()
   {
      assert isControlSurfaceThread();
      assert isInitializingDriver();

      mIsInterested = true;
   }

   protected final void checkCanGet()
   {
      assert isControlSurfaceThread();

      newSince(2);
      // Once the value is interested, get may be called; otherwise an ApiException is thrown.
      if (mIsInterested)
         return;

      throw new ApiException(
         "Either call markInterested() or add at least one observer in init in order to access the current value");
   }

   public boolean isInterested()
   {
      return mIsInterested;
   }

   protected abstract void sendInitialValue(final ValueChangedCallback callback);
   
   protected final void doAddValueObserver(final ValueChangedCallback callback)
   {
      assert isControlSurfaceThread();
      checkIsInitializingDriver();

      notNull(callback, "callback");

      // Adding an observer also marks the value interested, so later setValue calls forward
      // updates to the control-surface copy.
      doMarkInterested();

      // The list is created on the first observer, with capacity 2; a value without observers
      // keeps null, which subclasses check before iterating.
      if (mObservers == null)
         mObservers = new ArrayList(2);
      mObservers.add(callback);

      // The initial value is queued rather than sent directly, so the callback is not invoked from
      // inside addValueObserver.
      queueCallbackFromNonDocumentThread(() -> {
         sendInitialValue(callback);
      });
   }

   @Override
   public boolean isSubscribed()
   {
      return true;
   }
   
   @Override
   public void setIsSubscribed(boolean isSubscribed)
   {
      assert isControlSurfaceThread();
   }
}
