/*
 * Holds a text value. The document side is set from plain strings or ControlSurfaceString objects,
 * and the control-surface side is updated through a queued callback. Strings are wrapped as
 * ControlSurfaceString so observers can ask for a text cut to a length. A default, passed in or
 * EMPTY, is the start value of both copies and is what unassign restores. Observers are wrapped in
 * ControlSurfaceStringValueChangedCallback adapters, which notifyObservers and sendInitialValue
 * invoke with the wrapped value.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.callback.ValueChangedCallback;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.List;

public class ComputedStringValue extends ComputedValue implements StringValue
{
   // Constants
   final ControlSurfaceString mDefaultValue;

   // Control Surface Thread
   private ControlSurfaceString mValue;

   // Document Thread
   private ControlSurfaceString mDocumentValue;

   public ComputedStringValue(final ControlSurfaceObject parent, final ControlSurfaceString defaultValue)
   {
      super(parent);

      assert defaultValue != null;

      mValue = defaultValue;
      mDocumentValue = defaultValue;
      mDefaultValue = defaultValue;
   }

   public ComputedStringValue(final ControlSurfaceObject parent)
   {
      this(parent, ControlSurfaceString.EMPTY);
   }

   protected ControlSurfaceString createControlSurfaceStringValue(final String value)
   {
      assert isDocumentThread() || isInitializingDriver();

      assert value != null;

      // Empty strings share the EMPTY constant; any other string gets a new
      // IntelligentControlSurfaceString wrapper.
      if (value.isEmpty())
         return ControlSurfaceString.EMPTY;

      return new IntelligentControlSurfaceString(value);
   }

   // StringValue
   @Override
   public String get()
   {
      checkCanGet();

      return mValue.get();
   }

   @Override
   public String getLimited(int maxLength)
   {
      // maxLength is checked against the lower bound of 1 before the interest check runs.
      atLeast(maxLength, 1, "maxLength");
      checkCanGet();

      return mValue.getLimited(maxLength);
   }

   // Document Thread
   public String getValue()
   {
      assert isDocumentThread();

      return mDocumentValue.get();
   }

   public void setValue(final ControlSurfaceString value)
   {
      assert isDocumentThread();

      assert value != null;
      // Equality is decided by ControlSurfaceString.equals; an equal value queues nothing.
      if (value.equals(mDocumentValue))
         return;

      mDocumentValue = value;

      if (isInterested())
         queueNotifyObservers(value);
   }

   public final void setValue(final String value)
   {
      assert isDocumentThread();

      assert value != null;

      // The String overload wraps the text first, so setValue("") stores the EMPTY constant.
      setValue(createControlSurfaceStringValue(value));
   }

   public void unassign()
   {
      assert isDocumentThread();

      // If the document copy already equals the default, setValue returns early and nothing is
      // queued.
      setValue(mDefaultValue);
   }

   // Observers
   public void addValueObserver(final StringValueChangedCallback callback)
   {
      // This adapter passes the full text from value.get() to the observer.
      doAddValueObserver(new ControlSurfaceStringValueChangedCallback()
      {
         @Override
         public void valueChanged(final ControlSurfaceString value)
         {
            callback.valueChanged(value.get());
         }
      });
   }

   /**
    * An empty text is delivered as textWhenEmpty; any other is cut to maxLength.
    */
   public void addValueObserver(final int maxLength, final String textWhenEmpty, final StringValueChangedCallback callback)
   {
      // maxLength and textWhenEmpty are captured per observer, so observers with different limits
      // each get their own rendering of the same update.
      doAddValueObserver(new ControlSurfaceStringValueChangedCallback()
      {
         @Override
         public void valueChanged(final ControlSurfaceString value)
         {
            callback.valueChanged(value.getLimitedOrElse(maxLength, textWhenEmpty));
         }
      });
   }

   protected void sendInitialValue(final ControlSurfaceStringValueChangedCallback callback)
   {
      // The initial value is the control-surface copy, handed to the adapter, which turns it into
      // the form its observer asked for.
      callback.valueChanged(mValue);
   }

   // Private
   private void queueNotifyObservers(final ControlSurfaceString value)
   {
      assert isDocumentThread();

      queueCallback(this, () -> notifyObservers(value));
   }

   private void notifyObservers(final ControlSurfaceString value)
   {
      assert isControlSurfaceThread();
      assert isInterested();

      if (value.equals(mValue))
         return;

      mValue = value;
      if (mObservers != null)
         for (ControlSurfaceStringValueChangedCallback callback : (List<ControlSurfaceStringValueChangedCallback>) mObservers)
            callback.valueChanged(value);
   }

   // Getters/Setters
   protected ControlSurfaceString getControlSurfaceString()
   {
      // Returns the control-surface copy, which is never null because the constructor and every
      // setter path assign non-null values.
      assert isControlSurfaceThread();

      assert mValue != null;
      return mValue;
   }

   @Override
   protected void sendInitialValue(final ValueChangedCallback callback)
   {
      sendInitialValue((ControlSurfaceStringValueChangedCallback) callback);
   }

   @Override
   public void addValueObserver(final ValueChangedCallback callback)
   {
      // A plain ValueChangedCallback is cast to StringValueChangedCallback and then wrapped in the
      // full-text adapter.
      addValueObserver((StringValueChangedCallback) callback);
   }
}
