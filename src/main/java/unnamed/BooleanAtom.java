package unnamed;

/**
 * A boolean device parameter: its value target and value, and the same after modulation.
 */
public interface BooleanAtom extends DirectParameter {
   /** The value target, before modulation. */
   BooleanTarget getTarget();

   boolean getBooleanValue();

   Converter getConverter();

   /** The value target after modulation. */
   BooleanTarget getValue();

   /** The value after modulation. */
   boolean getBoolValue();

   /** Converts between the parameter's boolean and a normalized value from 0 to 1. */
   interface Converter {
      /**
       * The overloads differ by argument type. A boolean gives a normalized double; a normalized
       * double from 0 to 1 gives a boolean.
       */
      double convert(boolean value);

      boolean convert(double normalizedValue);
   }
}
