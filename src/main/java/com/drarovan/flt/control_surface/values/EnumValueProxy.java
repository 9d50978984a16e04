/*
 * Mirrors a string target onto the control surface as a settable enum value with a fixed list of
 * options. Reads follow the other proxies: changes seen on the document thread are queued to the
 * control surface thread. There, notifyObservers stores the string and forwards it only when it
 * differs from the cached one. Writes go the other way: set runs on the control surface thread and
 * hands the string to the document thread through exec. The string is written to the target there,
 * if one is connected.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.EnumValueChangedCallback;
import com.drarovan.extension.controller.api.SettableEnumValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.ApiException;
import unnamed.AtomEvent;
import unnamed.AtomUtil;
import unnamed.ChangeListener;
import unnamed.StringTarget;

public class EnumValueProxy extends ValueProxy<StringTarget, EnumValueChangedCallback>
   implements ChangeListener<AtomEvent>, SettableEnumValue
{
   public EnumValueProxy(final ControlSurfaceObject controlSurfaceObject,
      final String[] options, final String defaultValue)
   {
      super(controlSurfaceObject);
      assert options != null;
      assert options.length > 0;
      
      mOptions = options;
      // The default is both the starting value and the value observers are reset to on disconnect.
      mInitialValue = defaultValue;
      mValue = defaultValue;
   }
   
   @Override
   public Class getTargetType() {
      return StringTarget.class;
   }
   
   @Override
   public void eventOccurred(final AtomEvent event) {
      assert isDocumentThread();
      assert getTarget() != null;
      assert isInterested();
      
      assert AtomUtil.areEqual(event.getSource(), getTarget());
      
      queueNotifyObservers((String)getTarget().getValue());
   }
   
   public void addValueObserver(final EnumValueChangedCallback callback)
   {
      doAddValueObserver(callback);
   }
   
   @Override
   protected void sendDefaultValue(final EnumValueChangedCallback callback)
   {
      callback.valueChanged(mInitialValue);
   }
   
   @Override
   public void set(final String value)
   {
      assert isControlSurfaceThread();
      
      // Null is rejected on the calling thread, so the queued doSet never receives it.
      if (value == null)
         throw new ApiException("value cannot be null");
      
      exec(() -> doSet(value));
   }
   
   private void doSet(final String value)
   {
      assert isDocumentThread();
      
      final StringTarget target = getTarget();
      // With no target connected, the write is dropped. mValue changes only once the target
      // reports the new value back through eventOccurred.
      if (target != null)
         target.setValue(value);
   }
   
   @Override
   protected void disconnectFromTarget(final StringTarget target)
   {
      assert isDocumentThread();
      assert target != null;
      
      target.removeListener(this);
      queueNotifyObservers(mInitialValue);
   }
   
   @Override
   protected void connectToTarget(final StringTarget target)
   {
      assert isDocumentThread();
      assert target != null;
      
      target.addListener(this);
      queueNotifyObservers((String)target.getValue());
   }
   
   public String[] getOptions()
   {
      return mOptions;
   }
   
   public String getDefaultValue()
   {
      return mInitialValue;
   }
   
   private void queueNotifyObservers(final String value)
   {
      assert isDocumentThread();
      
      queueCallback(this,
         () -> notifyObservers(value));
   }
   
   private void notifyObservers(final String value)
   {
      assert isControlSurfaceThread();
      assert isInterested();
      
      // Comparison is by string content, so a target reporting "A" again after "A" notifies
      // nobody.
      if (!value.equals(mValue)) {
         mValue = value;
         
         if (mObservers != null)
            for (final EnumValueChangedCallback observer: mObservers)
               observer.valueChanged(value);
      }
   }
   
   @Override
   public String get()
   {
      assert isControlSurfaceThread();
      checkCanGet();
      // Returns the cached control-surface copy, not a read of the target.
      return mValue;
   }
   
   private String mValue;
   
   private final String mInitialValue;
   
   private final String[] mOptions;
}
