package unnamed;

import com.drarovan.flt.prefs.PreferenceStore;

/**
 * The error dialog for a driver that used the API wrongly.
 */
public class ErrorReporter extends ThrowableReporter
{
  public ErrorReporter( final PreferenceStore preferences,
                        final DriverDefinition driverDefinition,
                        final ApiException exception )
  {
    // The dialog title names the driver by its id; the exception is what the dialog reports.
    super( "Error in driver " + driverDefinition.getId(), exception );
  }
}
