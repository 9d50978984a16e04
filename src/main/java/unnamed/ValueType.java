package unnamed;

/**
 * How the values of a decimal parameter map onto the normalized range 0 to 1.
 */
public interface ValueType {
   double valueToNormalized(double value);

   double normalizedToValue(double normalizedValue);
}
