package unnamed;

/**
 * An edge of the area a touch is in, where the icon of an action can be shown.
 */
public enum TouchEdge {
   /**
    * The order of the constants fixes their ordinal values.
    */
   TOP,
   BOTTOM,
   LEFT,
   RIGHT
}
