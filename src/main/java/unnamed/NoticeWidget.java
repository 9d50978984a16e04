package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A widget that shows a notice, flagged by its attributes; it is configured as it is made.
 */
public class NoticeWidget extends ActionDispatcher {
   private final Map<String, Object> attributes = new HashMap<>();

   public NoticeWidget() {
      // Runs before any subclass field initializers or constructor body; the attributes map
      // already exists here, so configure may set attributes.
      configure();
   }

   /** Sets the notice's attributes; a notice with attributes of its own sets them after this. */
   protected void configure() {
   }

   public Object getAttribute(final String name) {
      return this.attributes.get(name);
   }

   public void setAttribute(final String name, final Object value) {
      this.attributes.put(name, value);
   }
}
