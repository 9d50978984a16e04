package unnamed;

/**
 * A server's response: its status, the ordinal of a ResponseStatus.
 */
public class Response {
   /**
    * An ordinal of ResponseStatus: 0 is OK, 1 is FAILED.
    */
   private final int status;

   public Response(final int status) {
      this.status = status;
   }

   public int getStatus() {
      return this.status;
   }
}
