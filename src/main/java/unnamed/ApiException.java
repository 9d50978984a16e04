package unnamed;

/**
 * Thrown at a controller driver that misuses the controller API.
 */
public class ApiException extends RuntimeException {
   /**
    * Unchecked, so API methods can throw it without declaring it.
    */
   public ApiException(final String message) {
      super(message);
   }

   public ApiException(final Throwable cause) {
      super(cause);
   }
}
