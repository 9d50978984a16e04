package unnamed;

/**
 * The modifier keys held with a key press.
 */
public enum KeyModifiers {
   /**
    * The only value, so a key press never carries a held modifier.
    */
   NONE
}
