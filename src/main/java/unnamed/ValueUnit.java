package unnamed;

/**
 * The unit a value is shown with, such as "dB" or "Hz".
 */
public final class ValueUnit {
   /**
    * Never null; an empty symbol makes ValueFormatter show no unit.
    */
   private final String symbol;

   public ValueUnit(final String symbol) {
      assert symbol != null;
      this.symbol = symbol;
   }

   public String getSymbol() {
      return this.symbol;
   }
}
