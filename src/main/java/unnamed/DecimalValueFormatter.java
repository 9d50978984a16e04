package unnamed;

/**
 * Formats the values of a decimal parameter in its value type's domain and unit.
 */
public class DecimalValueFormatter {
   private final DecimalAtom atom;

   public DecimalValueFormatter(final DecimalAtom atom) {
      assert atom != null;
      this.atom = atom;
   }

   /**
    * The value is turned into the value type's domain before formatting; compact and withUnit pass
    * straight through.
    */
   public String format(final double value, final boolean compact, final boolean withUnit) {
      final ValueType valueType = this.atom.getValueType();
      return ValueFormatter.formatValue(ValueFormatter.toDomainValue(valueType.getDomain(), value), valueType.getUnit(),
         compact, withUnit, false);
   }
}
