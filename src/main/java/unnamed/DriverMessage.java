package unnamed;

/**
 * A command for a driver session, sent over its connection.
 */
public class DriverMessage
{
  private final DriverSession session;
  private final String command;


  /**
   * The command is sent over the session's connection.
   */
  public DriverMessage( final DriverSession session,
                        final String command )
  {
    this.session = session;
    this.command = command;
  }


  public DriverSession getSession()
  {
    return session;
  }


  public String getCommand()
  {
    return command;
  }
}
