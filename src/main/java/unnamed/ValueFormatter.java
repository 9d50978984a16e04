package unnamed;

import java.util.Locale;

/**
 * Formats the numbers of typed values as text.
 */
public final class ValueFormatter {
   private ValueFormatter() {
   }

   /** A value without a domain is shown as it is. */
   public static double toDomainValue(final ValueDomain domain, final double value) {
      return domain != null ? domain.toDomainValue(value) : value;
   }

   /**
    * Compact text has one decimal instead of two; the unit follows after a space unless compact;
    * a sign shows "+" before positive values.
    */
   public static String formatValue(final double value, final ValueUnit unit, final boolean compact,
      final boolean withUnit, final boolean withSign) {
      // Locale.ROOT keeps "." as the decimal separator under any default locale: 0.5 gives "0.50",
      // or "0.5" when compact.
      final String number = String.format(Locale.ROOT, compact ? "%.1f" : "%.2f", value);
      final StringBuilder text = new StringBuilder();
      // Zero and negative values get no "+"; negatives already carry "-". A positive value that
      // rounds to zero still gets it: 0.001 gives "+0.00".
      if (withSign && value > 0)
         text.append('+');
      text.append(number);
      // An empty symbol adds nothing, not even the space.
      if (withUnit && unit != null && !unit.getSymbol().isEmpty()) {
         if (!compact)
            text.append(' ');
         text.append(unit.getSymbol());
      }
      return text.toString();
   }
}
