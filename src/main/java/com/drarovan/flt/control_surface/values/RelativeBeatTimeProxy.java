package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * A beat time that is a duration, so it is shown counting from 0.
 */
public class RelativeBeatTimeProxy extends BeatTimeProxy
{
   public RelativeBeatTimeProxy(final ControlSurfaceObject parent)
   {
      super(parent);
   }

   @Override
   public boolean isBeatTimeAbsolute()
   {
      // False marks a duration, so a length of zero is shown as 0.
      return false;
   }
}
