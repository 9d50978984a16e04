package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.ValueChangedCallback;

/**
 * Receives a string value as a ControlSurfaceString, so the receiver picks the full or the limited
 * text.
 */
public interface ControlSurfaceStringValueChangedCallback extends ValueChangedCallback
{
   /**
    * Called with the new string each time the value changes.
    */
   void valueChanged(ControlSurfaceString value);
}
