package unnamed;

/**
 * The device a pointer event comes from.
 */
public enum InputSource {
   /**
    * Each pointer event names exactly one of these two sources.
    */
   MOUSE,
   TOUCH
}
