/*
 * Mirrors an integer target onto the control surface, caching the last value and notifying
 * observers on the control surface thread after changes seen on the document thread. It keeps two
 * groups of observers. Plain observers receive a value only when it changes. Unassigned observers
 * are each registered with their own value to show while no target is connected. Connecting queues
 * the target's value as assigned, and disconnecting queues the default as unassigned.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.AtomEvent;
import unnamed.AtomUtil;
import unnamed.IntegerTarget;
import unnamed.ChangeListener;

public class IntegerValueProxy extends ValueProxy<IntegerTarget, IntegerValueChangedCallback>
    implements ChangeListener<AtomEvent>, IntegerValue
{
   public IntegerValueProxy(final ControlSurfaceObject controlSurfaceObject)
   {
      // Without an explicit value, both the default and the starting value are 0.
      this(controlSurfaceObject, 0);
   }
   
   public IntegerValueProxy(final ControlSurfaceObject controlSurfaceObject, final int value)
   {
      super(controlSurfaceObject);
      mValue = value;
      mDefaultValue = value;
   }
   
   @Override
   public Class getTargetType() {
      return IntegerTarget.class;
   }
   
   @Override
   public int get()
   {
      assert isControlSurfaceThread();
      checkCanGet();
      return mValue;
   }
   
   public int getControlSurfaceValue()
   {
      assert isControlSurfaceThread();
      assert isInterested();
      
      // Returns the same cached value as get, but without calling checkCanGet.
      return mValue;
   }
   
   public void addValueObserver(final IntegerValueChangedCallback callback)
   {
      doAddValueObserver(callback);
   }
   
   @Override
   public void addValueObserver(final IntegerValueChangedCallback callback, final int unassignedValue)
   {
      // For example, with default 0, addValueObserver(cb, 0) is handled exactly as
      // addValueObserver(cb).
      if (unassignedValue == mDefaultValue) {
         addValueObserver(callback);
         return;
      }
      
      checkIsInitializingDriver();
      notNull(callback, "callback");
      
      doMarkInterested();
      
      // Created lazily with room for two entries; null means no unassigned observer was
      // registered.
      if (mUnassignedObservers == null)
         mUnassignedObservers = new ArrayList<>(2);
      
      mUnassignedObservers.add(
         new UnassignedValueObserver(callback, unassignedValue));
   }
   
   @Override
   protected void sendDefaultValue(final IntegerValueChangedCallback callback)
   {
      callback.valueChanged(mDefaultValue);
   }
   
   @Override
   protected void disconnectFromTarget(final IntegerTarget target)
   {
      assert isDocumentThread();
      assert target != null;
      
      target.removeListener(this);
      queueNotifyObserversUnassigned();
   }
   
   @Override
   protected void connectToTarget(final IntegerTarget target)
   {
      assert isDocumentThread();
      assert target != null;
      assert isInterested();
      assert isActiveOnDocumentThread();
      
      target.addListener(this);
      queueNotifyObservers(target.getIntegerValue());
   }
   
   public int getDefaultValue()
   {
      return mDefaultValue;
   }
   
   @Override
   public void eventOccurred(final AtomEvent event)
   {
      assert isDocumentThread();
      assert getTarget() != null;
      assert isInterested();
      
      assert AtomUtil.areEqual(event.getSource(), getTarget());
      
      queueNotifyObservers(getTarget().getIntegerValue());
   }
   
   private void queueNotifyObserversUnassigned()
   {
      assert isDocumentThread();
      assert isInterested();
      
      queueCallback(this,
         () -> notifyObservers(mDefaultValue, false));
   }
   
   private void queueNotifyObservers(final int value)
   {
      assert isDocumentThread();
      assert isInterested();
      
      queueCallback(this,
         () -> notifyObservers(value, true));
   }
   
   // When unassigned, observers registered with their own unassigned value always receive it
   private void notifyObservers(final int value, final boolean isAssigned)
   {
      assert isControlSurfaceThread();
      assert isInterested();
      // Example with default 0 and an unassigned observer registered with -1. A target reporting 0
      // leaves mValue unchanged, yet the observer gets 0 because mIsAssigned was false. On
      // disconnect, plain observers get nothing while the unassigned observer gets -1.
      assert isAssigned || value == mDefaultValue;
      
      // Observers with their own unassigned value get an assigned value when it changes or when it
      // follows their unassigned one.
      final boolean changed = value != mValue;
      if (changed) {
         mValue = value;
         
         if (mObservers != null)
            for (final IntegerValueChangedCallback observer: mObservers)
               observer.valueChanged(value);
      }
      
      if (isAssigned && (changed || !mIsAssigned) && mUnassignedObservers != null)
         for (final UnassignedValueObserver unassigned: mUnassignedObservers)
            unassigned.mCallback.valueChanged(value);
      // Updated only after the check above, which needs the state left by the previous call.
      mIsAssigned = isAssigned;
      
      if (!isAssigned && mUnassignedObservers != null)
         for (final UnassignedValueObserver unassigned: mUnassignedObservers)
            unassigned.mCallback.valueChanged(
               unassigned.mUnassignedValue);
   }
   
   private int mValue;
   
   /**
    * False at start, so the first assigned value reaches every unassigned observer.
    */
   private boolean mIsAssigned;
   
   private final int mDefaultValue;
   
   private List<UnassignedValueObserver> mUnassignedObservers;
}
