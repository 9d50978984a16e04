package unnamed;

/**
 * The connection to a driver is closed or failed; reported without the error dialog.
 */
public class ConnectionException extends ApiException
{
  public ConnectionException( final String message )
  {
    super( message );
  }


  public ConnectionException( final String message,
                              final Throwable cause )
  {
    // The parent takes only a message, so the cause is attached afterwards.
    super( message );
    initCause( cause );
  }
}
