package unnamed;

/**
 * The keys a driver can press on the user's behalf.
 */
public enum KeyCode {
   /**
    * A driver can press only these six keys.
    */
   ARROW_LEFT,
   ARROW_RIGHT,
   ARROW_UP,
   ARROW_DOWN,
   ENTER,
   ESCAPE
}
