package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.AtomDisplay;
import com.drarovan.ramona.core.SpecificTarget;

import unnamed.ChangeListener;
import unnamed.BorderStyleValue;
import unnamed.ConcreteBorderStyle;

/**
 * A theme object with a border style; its listeners hear each change made through its setters.
 */
public class BorderStyleHolder extends SpecificTarget {
   /**
    * Package-private: a write straight to this field tells no listener; use the setter.
    */
   BorderStyleValue borderStyle;
   /**
    * The display reads the field each time, so it always sees the current value.
    */
   private final AtomDisplay mBorderStyleDisplay = new AtomDisplay(this, () -> borderStyle);

   public BorderStyleValue getBorderStyle() {
      return borderStyle;
   }

   /** Sets the value and tells the listeners. */
   public void setBorderStyleDirect(final BorderStyleValue value) {
      // Taken before the write so the display can report old and new. Setting the same value still
      // notifies.
      final BorderStyleValue oldValue = borderStyle;
      borderStyle = value;
      mBorderStyleDisplay.changed(oldValue);
   }

   /**
    * Goes through the setter, so listeners hear this too.
    */
   public void applyBorderStyle(final ConcreteBorderStyle value) {
      setBorderStyleDirect(value);
   }

   public void addBorderStyleListener(final ChangeListener listener) {
      mBorderStyleDisplay.addListener(listener);
   }

   public void removeBorderStyleListener(final ChangeListener listener) {
      mBorderStyleDisplay.removeListener(listener);
   }

   public AtomDisplay getBorderStyleDisplay() {
      return mBorderStyleDisplay;
   }
}
