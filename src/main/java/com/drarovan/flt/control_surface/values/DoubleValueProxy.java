/*
 * Mirrors a DoubleTarget's number onto the control-surface thread. On connect, the proxy registers
 * as the target's change listener and queues the target's current value. Each change event queues
 * the new value, and disconnecting removes the listener and queues the default. Queued values
 * reach notifyObservers on the control-surface thread, which stores them in mValue and calls
 * observers unless the value is unchanged. get requires the value to be interested through
 * checkCanGet, while getControlSurfaceValue only asserts it.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.DoubleValueChangedCallback;
import com.drarovan.extension.callback.ValueChangedCallback;
import com.drarovan.extension.controller.api.DoubleValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.List;

import unnamed.DoubleTarget;
import unnamed.ChangeListener;
import unnamed.AtomUtil;
import unnamed.AtomEvent;

public class DoubleValueProxy extends ValueProxy implements ChangeListener, DoubleValue
{

   // Control Surface Thread
   private double mValue;

   // Constants
   private final double mDefaultValue;

   public DoubleValueProxy(final ControlSurfaceObject parent, final double defaultValue)
   {
      super(parent);
      mValue = defaultValue;
      mDefaultValue = defaultValue;
   }

   public DoubleValueProxy(final ControlSurfaceObject parent)
   {
      this(parent, 0);
   }

   @Override
   public Class getTargetType()
   {
      return DoubleTarget.class;
   }

   // DoubleValue
   @Override
   public double get()
   {
      assert isControlSurfaceThread();

      checkCanGet();

      return mValue;
   }

   public double getControlSurfaceValue()
   {
      assert isControlSurfaceThread();
      assert isInterested();

      return mValue;
   }

   public void addValueObserver(final DoubleValueChangedCallback callback)
   {
      doAddValueObserver(callback);
   }

   // ValueProxy
   protected void sendDefaultValue(final DoubleValueChangedCallback callback)
   {
      // Sends the fixed default, not the current mValue.
      callback.valueChanged(mDefaultValue);
   }

   protected void disconnectFromTarget(final DoubleTarget target)
   {
      assert isDocumentThread();
      assert target != null;

      // Once the listener is removed, this target's events stop queueing values, so the default
      // queued next is not followed by another value from it.
      target.removeListener(this);

      queueNotifyObservers(mDefaultValue);
   }

   protected void connectToTarget(final DoubleTarget target)
   {
      assert isDocumentThread();
      assert target != null;
      assert isInterested();
      assert isActiveOnDocumentThread();

      target.addListener(this);

      // The current value is queued right after registering, so observers catch up with the target
      // without waiting for its next change.
      queueNotifyObservers(target.getDoubleValue());
   }

   // Getters/Setters
   public double getDefaultValue()
   {
      return mDefaultValue;
   }

   // ChangeListener
   public void eventOccurred(final AtomEvent event)
   {
      assert isDocumentThread();

      assert getTarget() != null;
      assert isInterested();
      assert AtomUtil.areEqual(event.getSource(), getTarget());

      // The value is read from the target again rather than taken from the event.
      queueNotifyObservers(((DoubleTarget) getTarget()).getDoubleValue());
   }

   // Private
   private void queueNotifyObservers(final double value)
   {
      assert isDocumentThread();

      queueCallback(this, () -> notifyObservers(value));
   }

   private void notifyObservers(final double value)
   {
      assert isControlSurfaceThread();
      assert isInterested();

      // Exact double comparison: 0.5 after 0.5 returns here, but NaN never equals itself, so a NaN
      // would notify observers on each update.
      if (value == mValue)
         return;

      mValue = value;
      if (mObservers != null)
         for (DoubleValueChangedCallback callback : (List<DoubleValueChangedCallback>) mObservers)
            callback.valueChanged(value);
   }

   @Override
   protected void sendDefaultValue(final ValueChangedCallback callback)
   {
      sendDefaultValue((DoubleValueChangedCallback) callback);
   }

   @Override
   public void addValueObserver(final ValueChangedCallback callback)
   {
      addValueObserver((DoubleValueChangedCallback) callback);
   }

   @Override
   protected void disconnectFromTarget(final Object target)
   {
      // The Object overloads cast to DoubleTarget, the type getTargetType reports.
      disconnectFromTarget((DoubleTarget) target);
   }

   @Override
   protected void connectToTarget(final Object target)
   {
      connectToTarget((DoubleTarget) target);
   }

   @Override
   public void eventOccurred(final Object event)
   {
      eventOccurred((AtomEvent) event);
   }
}
