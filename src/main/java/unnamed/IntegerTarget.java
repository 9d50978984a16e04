package unnamed;

/**
 * An integer value in the document.
 */
public interface IntegerTarget extends StringArrayTarget {
   /**
    * The value as a plain int, so callers need no boxing.
    */
   int getIntegerValue();

   void setIntegerValue(int value);
}
