package unnamed;

/**
 * What a handler did with an input event: one it had no action for goes on to the next handler.
 */
public enum EventResult {
   HANDLED,
   /**
    * An event with this result is passed on to the next handler.
    */
   HAD_NO_ACTION
}
