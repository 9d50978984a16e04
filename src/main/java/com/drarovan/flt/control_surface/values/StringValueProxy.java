/*
 * Mirrors a document-side StringTarget into a string value readable on the control-surface thread.
 * On the document thread, connecting registers this object as a listener, and each change event
 * reads the target, wraps the string and queues a callback. On the control-surface thread that
 * callback stores the value and notifies observers only if it differs from the current one.
 * Disconnecting queues the default value, so observers fall back to the initial string. The
 * Object-typed overrides at the end cast and forward to the typed methods.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.callback.ValueChangedCallback;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.Iterator;

import unnamed.AtomEvent;
import unnamed.AtomUtil;
import unnamed.ChangeListener;
import unnamed.StringTarget;

public class StringValueProxy extends ValueProxy implements ChangeListener, StringValue {

   /**
    * Last value delivered on the control-surface thread; starts as the default and is what get and
    * getLimited read.
    */
   private ControlSurfaceString mValue;

   final ControlSurfaceString mDefaultValue;

   public StringValueProxy(ControlSurfaceObject parent, String initialValue) {
      super(parent);
      // Built once and reused: an empty initial string maps to ControlSurfaceString.EMPTY, any
      // other to a new IntelligentControlSurfaceString.
      this.mDefaultValue = this.createControlSurfaceStringValue(initialValue);
      this.mValue = this.mDefaultValue;
   }

   public StringValueProxy(ControlSurfaceObject parent) {
      this(parent, "");
   }

   public Class getTargetType() {
      return StringTarget.class;
   }

   public String get() {
      this.checkCanGet();
      return this.mValue.get();
   }

   /**
    * The argument is checked against a minimum of 1 before checkCanGet, which throws unless
    * markInterested was called or an observer added.
    */
   public String getLimited(int maxLength) {
      atLeast(maxLength, 1, "maxLength");
      this.checkCanGet();

      assert maxLength >= 1;

      return this.mValue.getLimited(maxLength);
   }

   public void addValueObserver(final StringValueChangedCallback stringValueChangedCallback) {
      this.doAddValueObserver(new ControlSurfaceStringValueChangedCallback() {
         public void valueChanged(ControlSurfaceString value) {
            stringValueChangedCallback.valueChanged(value.get());
         }
      });
   }

   /**
    * Each notification is cut to maxChars, with unsetValue substituted through getLimitedOrElse;
    * only this wrapper is stored, not the raw callback.
    */
   public void addValueObserver(final int maxChars, final String unsetValue, final StringValueChangedCallback stringValueChangedCallback) {
      this.doAddValueObserver(new ControlSurfaceStringValueChangedCallback() {
         public void valueChanged(ControlSurfaceString value) {
            stringValueChangedCallback.valueChanged(value.getLimitedOrElse(maxChars, unsetValue));
         }
      });
   }

   protected void sendDefaultValue(ControlSurfaceStringValueChangedCallback controlSurfaceStringValueChangedCallback) {
      assert isControlSurfaceThread();

      controlSurfaceStringValueChangedCallback.valueChanged(this.mDefaultValue);
   }

   protected void disconnectFromTarget(StringTarget stringTarget) {
      assert isDocumentThread();
      assert stringTarget != null;

      stringTarget.removeListener(this);
      this.queueNotifyObservers(this.mDefaultValue);
   }

   protected void connectToTarget(StringTarget stringTarget) {
      assert isDocumentThread();
      assert stringTarget != null;
      assert isInterested();
      assert isActiveOnDocumentThread();

      stringTarget.addListener(this);

      // Reads the target right after subscribing so observers get its current string without
      // waiting for a first change event.
      this.updateValue();
   }

   public ControlSurfaceString getDefaultValue() {
      return this.mDefaultValue;
   }

   public void eventOccurred(AtomEvent event) {
      assert isDocumentThread();
      assert getTarget() != null;
      assert isInterested();
      assert AtomUtil.areEqual(event.getSource(), this.getTarget());

      this.updateValue();
   }

   private void updateValue() {
      assert isDocumentThread();

      StringTarget stringTarget = (StringTarget)this.getTarget();

      String string = (String)stringTarget.getValue();
      assert string != null;

      ControlSurfaceString controlSurfaceString = this.createControlSurfaceStringValue(string);
      assert controlSurfaceString != null;

      // Observers are not called here; the value crosses to the control-surface thread through
      // queueCallback, which runs notifyObservers there.
      this.queueNotifyObservers(controlSurfaceString);
   }

   private void queueNotifyObservers(final ControlSurfaceString controlSurfaceString) {
      assert isDocumentThread();

      this.queueCallback(this, new Runnable() {
         public void run() {
            StringValueProxy.this.notifyObservers(controlSurfaceString);
         }
      });
   }

   protected ControlSurfaceString createControlSurfaceStringValue(String string) {
      assert isDocumentThread() || this.isInitializingDriver();

      // Empty strings share the EMPTY instance instead of allocating a new wrapper.
      return string.isEmpty()?ControlSurfaceString.EMPTY:new IntelligentControlSurfaceString(string);
   }

   private void notifyObservers(ControlSurfaceString value) {
      assert isControlSurfaceThread();
      assert isInterested();

      // Equal values are dropped: with initial "" and a disconnect before any change, the queued
      // default equals mValue and no observer is called.
      if(!value.equals(this.mValue)) {
         this.mValue = value;
         if(this.mObservers != null) {
            Iterator iterator = this.mObservers.iterator();

            while(iterator.hasNext()) {
               ControlSurfaceStringValueChangedCallback callback = (ControlSurfaceStringValueChangedCallback)iterator.next();
               callback.valueChanged(value);
            }
         }

      }
   }


   @Override
   protected void sendDefaultValue(ValueChangedCallback callback) {
      sendDefaultValue((ControlSurfaceStringValueChangedCallback) callback);
   }


   @Override
   public void addValueObserver(ValueChangedCallback callback) {
      addValueObserver((StringValueChangedCallback) callback);
   }


   @Override
   protected void disconnectFromTarget(Object target) {
      disconnectFromTarget((StringTarget) target);
   }


   @Override
   protected void connectToTarget(Object target) {
      connectToTarget((StringTarget) target);
   }


   @Override
   public void eventOccurred(Object event) {
      eventOccurred((AtomEvent) event);
   }
}
