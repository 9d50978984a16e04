package unnamed;

/**
 * A boolean value in the document.
 */
public interface BooleanTarget extends StringArrayTarget {
   boolean getBoolValue();

   /**
    * Sets the value from a primitive boolean.
    */
   void setBoolValue(boolean value);
}
