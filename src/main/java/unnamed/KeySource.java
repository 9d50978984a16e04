package unnamed;

/**
 * Where a key press comes from.
 */
public enum KeySource {
   /**
    * The only source a key press can name.
    */
   DEFAULT
}
