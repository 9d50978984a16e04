package unnamed;

/**
 * A decimal device parameter: its value target and current value, and the same after modulation.
 */
public interface DecimalAtom extends DirectParameter {
   /** The value target, before modulation. */
   DoubleTarget getTarget();

   /**
    * The current value, before modulation.
    */
   double getCurrentValue();

   /**
    * How the value maps onto 0..1, with its domain and unit.
    */
   ValueType getValueType();

   /** The value target after modulation. */
   DoubleTarget getValue();

   /** The current value after modulation. */
   double getDoubleValue();
}
