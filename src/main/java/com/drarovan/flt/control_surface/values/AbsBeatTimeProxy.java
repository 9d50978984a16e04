package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * A beat time that is a position, so it is shown counting from 1.
 */
public class AbsBeatTimeProxy extends BeatTimeProxy
{
   public AbsBeatTimeProxy(final ControlSurfaceObject parent)
   {
      super(parent);
   }

   @Override
   public boolean isBeatTimeAbsolute()
   {
      // True marks a position, so the first beat is shown as 1.
      return true;
   }
}
