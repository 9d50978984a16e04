package unnamed;

/**
 * The application's record of one driver instance; it knows the running driver while there is one.
 */
public class DriverRecord
{
  private DriverInterface driver;


  /**
   * Null while no driver is running for the record.
   */
  public void setDriver( final DriverInterface driver )
  {
    this.driver = driver;
  }
}
