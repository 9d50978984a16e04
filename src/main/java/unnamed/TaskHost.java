package unnamed;

/**
 * What runs background tasks: the application, which shows what went wrong in one.
 */
public interface TaskHost {
   /** Shows a notification to the user; may be called from any thread. */
   void showMessage(String message);
}
