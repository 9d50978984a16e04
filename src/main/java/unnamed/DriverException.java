package unnamed;

/**
 * Checked exception for driver errors, built from a message or a cause.
 */
public class DriverException extends Exception {
  /**
   * @param message the error message
   */
  public DriverException(final String message ) {
    super( message );
  }

  /**
   * @param cause the throwable that caused the error
   */
  public DriverException(final Throwable cause ) {
    super( cause );
  }
}
