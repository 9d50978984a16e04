package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.AtomDisplay;
import com.drarovan.ramona.core.SpecificTarget;

import unnamed.ChangeListener;
import unnamed.ConcreteInstrument;
import unnamed.Instrument;

/**
 * A theme object with the colors of a slot, its frame and its background; the listeners of each
 * hear each change made through its setters.
 */
public class SlotColorsHolder extends SpecificTarget {
   /**
    * Package-private, as is the background color: a write straight to either field tells no
    * listener.
    */
   Instrument frameColor;
   Instrument slotBackgroundColor;
   /**
    * Each color has its own display, so a listener hears only the color it was added to.
    */
   private final AtomDisplay mFrameColorDisplay = new AtomDisplay(this, () -> frameColor);
   private final AtomDisplay mSlotBackgroundColorDisplay = new AtomDisplay(this, () -> slotBackgroundColor);

   public Instrument getFrameColor() {
      return frameColor;
   }

   /** Sets the value and tells the listeners. */
   public void setFrameColorDirect(final Instrument value) {
      // Taken before the write so the display can report old and new. Setting the same value still
      // notifies.
      final Instrument oldValue = frameColor;
      frameColor = value;
      mFrameColorDisplay.changed(oldValue);
   }

   public void applyFrameColor(final ConcreteInstrument value) {
      // Goes through the setter, so frame color listeners hear this too.
      setFrameColorDirect(value);
   }

   public void addFrameColorListener(final ChangeListener listener) {
      mFrameColorDisplay.addListener(listener);
   }

   public void removeFrameColorListener(final ChangeListener listener) {
      mFrameColorDisplay.removeListener(listener);
   }

   public AtomDisplay getFrameColorDisplay() {
      return mFrameColorDisplay;
   }

   public Instrument getSlotBackgroundColor() {
      return slotBackgroundColor;
   }

   /** Sets the value and tells the listeners. */
   public void setSlotBackgroundColorDirect(final Instrument value) {
      // Taken before the write so the display can report old and new. Setting the same value still
      // notifies.
      final Instrument oldValue = slotBackgroundColor;
      slotBackgroundColor = value;
      mSlotBackgroundColorDisplay.changed(oldValue);
   }

   public void applySlotBackgroundColor(final ConcreteInstrument value) {
      // Goes through the setter, so background color listeners hear this too.
      setSlotBackgroundColorDirect(value);
   }

   public void addSlotBackgroundColorListener(final ChangeListener listener) {
      mSlotBackgroundColorDisplay.addListener(listener);
   }

   public void removeSlotBackgroundColorListener(final ChangeListener listener) {
      mSlotBackgroundColorDisplay.removeListener(listener);
   }

   public AtomDisplay getSlotBackgroundColorDisplay() {
      return mSlotBackgroundColorDisplay;
   }
}
