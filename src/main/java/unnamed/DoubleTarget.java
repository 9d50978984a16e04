package unnamed;

/**
 * A double value in the document.
 */
public interface DoubleTarget extends StringArrayTarget {
   /**
    * The value as a double.
    */
   double getDoubleValue();

   void setDoubleValue(double value);
}
