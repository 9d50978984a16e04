package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.AtomDisplay;
import com.drarovan.ramona.core.SpecificTarget;

import unnamed.ChangeListener;
import unnamed.ConcreteInstrument;
import unnamed.Instrument;

/**
 * A theme object with the color laid over what is irrelevant; its listeners hear each change made
 * through its setters.
 */
public class OverlayColorHolder extends SpecificTarget {
   /**
    * Package-private: a write straight to this field tells no listener; use the setter.
    */
   Instrument irrelevantOverlayColor;
   /**
    * The display reads the field each time, so it always sees the current value.
    */
   private final AtomDisplay mIrrelevantOverlayColorDisplay = new AtomDisplay(this, () -> irrelevantOverlayColor);

   public Instrument getIrrelevantOverlayColor() {
      return irrelevantOverlayColor;
   }

   /** Sets the value and tells the listeners. */
   public void setIrrelevantOverlayColorDirect(final Instrument value) {
      // Taken before the write so the display can report old and new. Setting the same value still
      // notifies.
      final Instrument oldValue = irrelevantOverlayColor;
      irrelevantOverlayColor = value;
      mIrrelevantOverlayColorDisplay.changed(oldValue);
   }

   /**
    * Goes through the setter, so listeners hear this too.
    */
   public void applyIrrelevantOverlayColor(final ConcreteInstrument value) {
      setIrrelevantOverlayColorDirect(value);
   }

   public void addIrrelevantOverlayColorListener(final ChangeListener listener) {
      mIrrelevantOverlayColorDisplay.addListener(listener);
   }

   public void removeIrrelevantOverlayColorListener(final ChangeListener listener) {
      mIrrelevantOverlayColorDisplay.removeListener(listener);
   }

   public AtomDisplay getIrrelevantOverlayColorDisplay() {
      return mIrrelevantOverlayColorDisplay;
   }
}
