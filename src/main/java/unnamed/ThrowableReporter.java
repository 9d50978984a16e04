package unnamed;

import com.drarovan.flt.prefs.PreferenceStore;

/**
 * The error dialog for a driver that crashed; on the console it is a line on standard error.
 */
public class ThrowableReporter
{
  private final String title;
  private final Throwable throwable;


  public ThrowableReporter( final PreferenceStore preferences,
                            final DriverDefinition driverDefinition,
                            final Throwable throwable )
  {
    // A driver with id "x" gets the title "Driver x crashed".
    this( "Driver " + driverDefinition.getId() + " crashed", throwable );
  }


  protected ThrowableReporter( final String title,
                               final Throwable throwable )
  {
    this.title = title;
    this.throwable = throwable;
  }


  public void show()
  {
    // One line: the title, a colon, then the described throwable.
    System.err.println( title + ": " + ErrorFormatter.describe( throwable ) );
  }
}
