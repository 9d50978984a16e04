/*
 * Presents a time signature as one string plus three integer parts (numerator, denominator, tick
 * rate), each a child proxy bound to the matching sub-target of a TimeSignatureSettings.
 * Connecting and disconnecting only rebind or clear all four children on the document thread. get,
 * set and string observers are delegated to the string child. Until a target is bound, the
 * children hold their construction values: 4, 4, 16 and "4/4".
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.callback.ValueChangedCallback;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.extension.controller.api.TimeSignatureValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObjectProxy;

import unnamed.TimeSignatureSettings;

public class TimeSignatureProxy
   extends ControlSurfaceObjectProxy
   implements TimeSignatureValue {

   private final SettableIntegerValueProxy mNumerator;
   private final SettableIntegerValueProxy mDenominator;
   private final SettableIntegerValueProxy mTicks;
   private final SettableStringValueProxy mStringValue;

   public TimeSignatureProxy(ControlSurfaceObject parent) {
      super(parent);
      this.mNumerator = new SettableIntegerValueProxy(this, 4);
      this.mDenominator = new SettableIntegerValueProxy(this, 4);
      this.mTicks = new SettableIntegerValueProxy(this, 16);
      this.mStringValue = new SettableStringValueProxy(this, "4/4");
      this.addChild(this.mNumerator);
      this.addChild(this.mDenominator);
      this.addChild(this.mTicks);
   }

   public Class getTargetType() {
      return TimeSignatureSettings.class;
   }

   public String get() {
      return this.mStringValue.get();
   }

   /**
    * Marks all four children, since each proxy checks its own interest when read; get() itself
    * reads only the string child.
    */
   public void markInterested() {
      this.mNumerator.markInterested();
      this.mDenominator.markInterested();
      this.mTicks.markInterested();
      this.mStringValue.markInterested();
   }

   public void addValueObserver(StringValueChangedCallback stringValueChangedCallback) {
      this.mStringValue.addValueObserver(stringValueChangedCallback);
   }

   /**
    * Writes go to the string child alone; the integer children are not touched here.
    */
   public void set(String string) {
      assert isControlSurfaceThread();

      this.mStringValue.set(string);
   }

   protected void disconnectFromTarget(TimeSignatureSettings timeSignatureTarget) {
      assert isDocumentThread();

      this.mNumerator.clearTarget();
      this.mDenominator.clearTarget();
      this.mTicks.clearTarget();
      this.mStringValue.clearTarget();
   }

   protected void connectToTarget(TimeSignatureSettings timeSignatureTarget) {
      assert isDocumentThread();

      // Each child gets the sub-target it mirrors, so the four values update independently from
      // their own targets.
      this.mNumerator.setTarget(timeSignatureTarget.getNumerator());
      this.mDenominator.setTarget(timeSignatureTarget.getDenominator());
      this.mTicks.setTarget(timeSignatureTarget.getTickRate());
      this.mStringValue.setTarget(timeSignatureTarget.getStringValue());
   }

   public SettableIntegerValue getNumerator() {
      return this.mNumerator;
   }

   public SettableIntegerValue getDenominator() {
      return this.mDenominator;
   }

   public SettableIntegerValue getTicks() {
      return this.mTicks;
   }

   /**
    * These Object-typed hooks cast and forward to the typed overloads; the cast throws if the
    * target is not a TimeSignatureSettings.
    */
   @Override
   protected void disconnectFromTarget(Object target) {
      disconnectFromTarget((TimeSignatureSettings) target);
   }


   @Override
   protected void connectToTarget(Object target) {
      connectToTarget((TimeSignatureSettings) target);
   }


   @Override
   public void addValueObserver(ValueChangedCallback callback) {
      addValueObserver((StringValueChangedCallback) callback);
   }
}
