package unnamed;

/**
 * What a server told a connection: a value and its details.
 */
public class ConnectResult {
   private String value;
   private String details;

   public String getValue() {
      return this.value;
   }

   public String getDetails() {
      return this.details;
   }

   /**
    * Both are null until the first set, which replaces them together.
    */
   public void set(final String value, final String details) {
      this.value = value;
      this.details = details;
   }
}
