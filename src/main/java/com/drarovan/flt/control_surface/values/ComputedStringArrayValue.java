/*
 * Holds a string array in the same two-copy scheme. setValue writes the document copy on the
 * document thread, and a queued callback moves the array to the control-surface copy and notifies
 * observers there. Each observer added through doAddValueObserver is sent the control-surface
 * array once as its initial value.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.ObjectValueChangedCallback;
import com.drarovan.extension.callback.ValueChangedCallback;
import com.drarovan.extension.controller.api.StringArrayValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.Arrays;
import java.util.List;

public class ComputedStringArrayValue extends ComputedValue implements StringArrayValue
{

   // Control Surface Thread
   private String[] mValue = new String[0];

   // Document Thread
   private String[] mDocumentValue = mValue;

   public ComputedStringArrayValue(final ControlSurfaceObject parent)
   {
      super(parent);
   }

   // StringArrayValue
   @Override
   public String[] get()
   {
      checkCanGet();

      return mValue;
   }

   public void addValueObserver(final ObjectValueChangedCallback callback)
   {
      doAddValueObserver(callback);
   }

   // ComputedValue
   protected void sendInitialValue(ObjectValueChangedCallback callback)
   {
      callback.valueChanged(mValue);
   }

   // Document
   public String[] geValue()
   {
      assert isDocumentThread();

      return mDocumentValue;
   }

   public void setValue(final String[] value)
   {
      assert isDocumentThread();

      // Arrays.equals checks length first and then each element, e.g. {"A","B"} against {"A","B"}
      // returns here, while {"A"} against {"A","B"} differs in length and goes on to store and
      // queue.
      if(Arrays.equals(value, mDocumentValue)) return;

      mDocumentValue = value;

      if (isInterested())
         queueNotifyObservers(value);
   }

   // Private
   private void queueNotifyObservers(final String[] value)
   {
      assert isDocumentThread();

      // notifyObservers stores the captured reference itself as mValue, so the caller hands this
      // array over rather than a copy.
      queueCallback(this, () -> notifyObservers(value));
   }

   private void notifyObservers(final String[] value)
   {
      assert isControlSurfaceThread();
      assert isInterested();

      // An update equal to the array already applied on this thread is dropped without notifying.
      if(Arrays.equals(value, mValue)) return;

      mValue = value;
      if (mObservers != null)
         for (ObjectValueChangedCallback callback: (List<ObjectValueChangedCallback>) mObservers)
            callback.valueChanged(value);
   }

   @Override
   protected void sendInitialValue(final ValueChangedCallback callback)
   {
      // Both ValueChangedCallback overloads cast to ObjectValueChangedCallback, so a callback of
      // another type fails with ClassCastException.
      sendInitialValue((ObjectValueChangedCallback) callback);
   }

   @Override
   public void addValueObserver(final ValueChangedCallback callback)
   {
      addValueObserver((ObjectValueChangedCallback) callback);
   }
}
