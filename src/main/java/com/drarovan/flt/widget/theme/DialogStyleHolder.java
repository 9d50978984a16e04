package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.AtomDisplay;
import com.drarovan.ramona.core.SpecificTarget;

import unnamed.ChangeListener;
import unnamed.ConcreteDialogStyle;
import unnamed.DialogStyleValue;

/**
 * A theme object with the style of the device editor dialog; its listeners hear each change made
 * through its setters.
 */
public class DialogStyleHolder extends SpecificTarget {
   /**
    * Package-private: a write straight to this field tells no listener; use the setter.
    */
   DialogStyleValue deviceEditorDialogStyle;
   /**
    * The display reads the field each time, so it always sees the current value.
    */
   private final AtomDisplay mDeviceEditorDialogStyleDisplay = new AtomDisplay(this, () -> deviceEditorDialogStyle);

   public DialogStyleValue getDeviceEditorDialogStyle() {
      return deviceEditorDialogStyle;
   }

   /** Sets the value and tells the listeners. */
   public void setDeviceEditorDialogStyleDirect(final DialogStyleValue value) {
      // Taken before the write so the display can report old and new. Setting the same value still
      // notifies.
      final DialogStyleValue oldValue = deviceEditorDialogStyle;
      deviceEditorDialogStyle = value;
      mDeviceEditorDialogStyleDisplay.changed(oldValue);
   }

   /**
    * Goes through the setter, so listeners hear this too.
    */
   public void applyDeviceEditorDialogStyle(final ConcreteDialogStyle value) {
      setDeviceEditorDialogStyleDirect(value);
   }

   public void addDeviceEditorDialogStyleListener(final ChangeListener listener) {
      mDeviceEditorDialogStyleDisplay.addListener(listener);
   }

   public void removeDeviceEditorDialogStyleListener(final ChangeListener listener) {
      mDeviceEditorDialogStyleDisplay.removeListener(listener);
   }

   public AtomDisplay getDeviceEditorDialogStyleDisplay() {
      return mDeviceEditorDialogStyleDisplay;
   }
}
