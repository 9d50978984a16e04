package unnamed;

/**
 * Where a text sits in its widget.
 */
public enum Alignment {
   /**
    * There are only two choices; there is no centered alignment.
    */
   LEFT,
   RIGHT
}
