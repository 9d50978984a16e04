package unnamed;

/**
 * How the values of a decimal parameter map onto the normalized range 0 to 1, and how they are
 * shown.
 */
public interface ValueType extends ValueTypeBase {
   /**
    * Maps a value into 0 to 1; normalizedToValue maps it back.
    */
   double valueToNormalized(double value);

   double normalizedToValue(double normalizedValue);
}
