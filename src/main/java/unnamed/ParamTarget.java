package unnamed;

/**
 * A parameter as a value editor edits it, by its normalized value.
 */
public interface ParamTarget extends TargetItem {
   double getNormalizedValue();

   /**
    * Normalized means from 0 to 1, the range Numbers works with.
    */
   void setNormalizedValue(double value);
}
