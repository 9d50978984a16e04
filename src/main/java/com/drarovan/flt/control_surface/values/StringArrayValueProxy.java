package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.ObjectValueChangedCallback;
import com.drarovan.extension.callback.ValueChangedCallback;
import com.drarovan.extension.controller.api.StringArrayValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.Arrays;
import java.util.List;

import unnamed.AtomEvent;
import unnamed.AtomUtil;
import unnamed.ChangeListener;
import unnamed.StringArrayTarget;

public class StringArrayValueProxy extends ValueProxy implements ChangeListener, StringArrayValue
{
   /**
    * The value starts as the default, and the same array instance is shared by both fields.
    */
   public StringArrayValueProxy( ControlSurfaceObject parent, String[] defaultValue)
   {
      super( parent);
      mDefaultValue = defaultValue;
      mValue = defaultValue;
   }

   @Override
   public Class getTargetType()
   {
      return StringArrayTarget.class;
   }

   // StringArrayValue
   @Override
   public String[] get()
   {
      checkCanGet();
      return mValue;
   }

   // For StringArrayValue, not some parent class method.
   public void addValueObserver( ObjectValueChangedCallback observer)
   {
      doAddValueObserver( observer);
   }

   protected void sendDefaultValue( ObjectValueChangedCallback o)
   {
      o.valueChanged(mDefaultValue);
   }

   /**
    * Sends the new target's value right away, so observers catch up without waiting for a change
    * event.
    */
   protected void connectToTarget( StringArrayTarget target)
   {
      assert( isDocumentThread());
      assert( target != null);
      assert( isInterested());
      assert( isActiveOnDocumentThread());
      // Get the value from the new target and notify subscribers of the new value.
      target.addListener(this);
      queueNotifyObservers((String[]) target.getValue());
   }

   /**
    * Observers go back to the default value once no target is connected.
    */
   protected void disconnectFromTarget( StringArrayTarget target)
   {
      assert( isDocumentThread());
      assert( target != null);
      // Notify subscribers of disconnection reverting to default value.
      target.removeListener(this);
      queueNotifyObservers(mDefaultValue);
   }

   public void eventOccurred( AtomEvent event) // listener.
   {
      assert( isDocumentThread());
      // Passes the new value when the source value changes.
      assert getTarget() != null;
      assert AtomUtil.areEqual( event.getSource(), getTarget());
      queueNotifyObservers((String[]) ((StringArrayTarget) getTarget()).getValue());
   }

   // The current value is passed as a parameter because in the case of connection
   // or disconnection, the target can be a different one, and targetChanged has
   // already been called.
   private void queueNotifyObservers( String[] value)
   {
      assert( isDocumentThread());
      queueCallback( this, () -> notifyObservers( value));
   }

   /**
    * Observers are called only when the contents differ, compared with Arrays.equals. For example,
    * a new array {"a"} after {"a"} calls no one.
    */
   private void notifyObservers( String[] value)
   {
      assert( isControlSurfaceThread());
      assert( isInterested());
      // Because mValue is updated only here, get returns the last value delivered to observers,
      // which may lag behind the target.
      if ( !Arrays.equals( value, mValue))
      {
         mValue = value;
         if ( mObservers != null)
            for ( ObjectValueChangedCallback o : (List<ObjectValueChangedCallback>) mObservers)
               o.valueChanged(mValue);
      }
   }

   @Override
   protected void sendDefaultValue( ValueChangedCallback o)
   {
      sendDefaultValue((ObjectValueChangedCallback) o);
   }

   @Override
   public void addValueObserver( ValueChangedCallback observer)
   {
      addValueObserver((ObjectValueChangedCallback) observer);
   }

   @Override
   protected void disconnectFromTarget( Object target)
   {
      disconnectFromTarget((StringArrayTarget) target);
   }

   @Override
   protected void connectToTarget( Object target)
   {
      connectToTarget((StringArrayTarget) target);
   }

   @Override
   public void eventOccurred( Object event)
   {
      eventOccurred((AtomEvent) event);
   }

   // Last value delivered to the observers on the control surface thread.
   private String[] mValue;
   private final String[] mDefaultValue;
}
