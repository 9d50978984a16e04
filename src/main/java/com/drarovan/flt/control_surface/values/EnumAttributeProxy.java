/*
 * Mirrors an enum-valued target onto the control surface as the name of its current constant. The
 * constructor resolves the enum definition for the default constant and starts both the current
 * and the default value at that constant. Target changes seen on the document thread, through
 * connectToTarget and eventOccurred, are queued with queueCallback. notifyObservers then applies
 * them on the control surface thread, storing the constant and passing its name to each observer.
 * Disconnecting queues the default constant, so observers fall back to it.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.EnumValueChangedCallback;
import com.drarovan.extension.controller.api.EnumValue;
import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.ramona.core.EnumConstant;
import com.drarovan.ramona.core.EnumTarget;

import unnamed.AtomEvent;
import unnamed.AtomUtil;
import unnamed.EnumDefinition;
import unnamed.EnumEntry;
import unnamed.ChangeListener;

public class EnumAttributeProxy extends ValueProxy<EnumTarget, EnumValueChangedCallback>
   implements ChangeListener<AtomEvent>, EnumValue
{
   public EnumAttributeProxy(final ControlSurfaceObject controlSurfaceObject,
      final EnumConstant defaultValue)
   {
      super(controlSurfaceObject);
      assert defaultValue != null;
      // The definition is looked up from the constant itself. It is used later only to map names
      // back to constants in convertStringValueToEnumValue.
      EnumDefinition enumDefinition = AppContext.getInstance().getEnumDefinitions()
         .getDefinitionFor(defaultValue);
      // Fall back to the second registry when the first one does not know the value
      if (enumDefinition == null)
         enumDefinition = AppContext.getInstance().getFallbackEnumDefinitions().getDefinitionFor(defaultValue);
      assert enumDefinition != null;
      mEnumDefinition = enumDefinition;
      assert mEnumDefinition != null;
      mValue = defaultValue;
      mDefaultValue = defaultValue;
   }

   public EnumDefinition getEnumDefinition() {
      return mEnumDefinition;
   }
   
   protected String convertEnumValueToString(final EnumConstant value)
   {
      assert value != null;
      final String str = value.getName();
      // Checks that the name round-trips through the definition to the very same constant
      // instance, not just an equal one.
      assert convertStringValueToEnumValue(str) == value;
      return str;
   }
   
   protected EnumConstant convertStringValueToEnumValue(final String value) {
      // Returns null when no entry matches the name, so callers must handle an unknown string.
      final EnumEntry entry = mEnumDefinition.findEntry(value);
      if (entry != null)
         return entry.getConstant();
      
      return null;
   }
   
   @Override
   public void eventOccurred(final AtomEvent event)
   {
      assert isDocumentThread();
      assert getTarget() != null;
      assert isInterested();
      
      assert AtomUtil.areEqual(event.getSource(), getTarget());
      
      // The new value is read back from the target rather than taken from the event, and the cast
      // requires the target to hold an EnumConstant.
      queueNotifyObservers((EnumConstant)getTarget().getValue());
   }
   
   public void addValueObserver(final EnumValueChangedCallback callback)
   {
      doAddValueObserver(callback);
   }
   
   @Override
   public String get()
   {
      // Returns the copy last applied on the control surface thread, not a fresh read of the
      // target; before any notification it is the default's name.
      return mValue.getName();
   }
   
   @Override
   protected void sendDefaultValue(final EnumValueChangedCallback callback)
   {
      callback.valueChanged(mDefaultValue.getName());
   }
   
   @Override
   public Class getTargetType()
   {
      return EnumTarget.class;
   }
   
   @Override
   protected void connectToTarget(final EnumTarget target)
   {
      assert isDocumentThread();
      assert target != null;
      assert isInterested();
      assert isActiveOnDocumentThread();
      
      target.addListener(this);
      // Queuing the current value right after registering lets observers catch up with a target
      // whose value differs from the default.
      queueNotifyObservers((EnumConstant)target.getValue());
   }
   
   @Override
   protected void disconnectFromTarget(final EnumTarget target)
   {
      assert isDocumentThread();
      assert target != null;
      
      target.removeListener(this);
      queueNotifyObservers(mDefaultValue);
   }
   
   private void queueNotifyObservers(final EnumConstant value)
   {
      assert isDocumentThread();
      assert value != null;
      
      // The lambda captures the value at queue time, so each target change queues its own
      // callback.
      queueCallback(this,
         () -> notifyObservers(value));
   }
   
   private void notifyObservers(final EnumConstant value)
   {
      assert isControlSurfaceThread();
      assert isInterested();
      assert value != null;
      
      // Constants are compared by identity. A repeated constant is dropped, so reconnecting to a
      // target that holds the cached constant sends nothing.
      if (value != mValue) {
         mValue = value;
         
         if (mObservers != null) {
            final String valueStr = convertEnumValueToString(value);
            
            for (final EnumValueChangedCallback observer: mObservers) {
               observer.valueChanged(valueStr);
            }
         }
      }
   }
   
   private final EnumDefinition mEnumDefinition;

   private EnumConstant mValue;
   
   private final EnumConstant mDefaultValue;
}
