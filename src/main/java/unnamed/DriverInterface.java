package unnamed;

/**
 * A running driver as the application's record of it sees it.
 */
public interface DriverInterface
{
  /**
   * Gives the driver a command for its record.
   */
  void handleCommand( DriverRecord record, String command );
}
