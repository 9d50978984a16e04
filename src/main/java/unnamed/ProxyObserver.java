package unnamed;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * An observer a driver added to a control surface object; told when it has been added.
 */
public interface ProxyObserver
{
  /**
   * Called with the control surface object this observer was added to.
   */
  void added( ControlSurfaceObject object );
}
