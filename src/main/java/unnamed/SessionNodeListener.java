package unnamed;

import com.drarovan.ramona.core.NodeListener;

/**
 * Listens to the nodes of the document a driver session is attached to, on the session's behalf.
 */
public class SessionNodeListener implements NodeListener
{
  private final DriverSession session;


  public SessionNodeListener( final DriverSession session )
  {
    // Keeps the session it listens for.
    this.session = session;
  }
}
