package unnamed;

/**
 * An integer device parameter: its value, range and value after modulation.
 */
public interface IntegerAtom extends DirectParameter {
   /** The value target, before modulation. */
   StringArrayTarget getParameterValue();

   /**
    * The value before modulation, widened to a double.
    */
   double getCurrentValue();

   /**
    * The same value before modulation, as a whole number.
    */
   int getIntegerValue();

   Range getRange();

   /** The value target after modulation. */
   IntegerTarget getValue();

   /** The current value after modulation. */
   double getDoubleValue();

   /** Maps the parameter's integers onto the normalized range 0 to 1 and back. */
   interface Range {
      /**
       * Values outside the parameter's range map to the nearest end, 0 or 1.
       */
      double toNormalized(int value);

      double fromNormalized(double normalizedValue);
   }
}
