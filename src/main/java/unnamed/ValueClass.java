package unnamed;

/**
 * A class of values, or of the objects that hold a field, as a registry holds it.
 */
public class ValueClass implements CutValue {
   private final Class<?> mType;

   public ValueClass(final Class<?> type) {
      assert type != null;
      mType = type;
   }

   public boolean isInstance(final Object value) {
      // Subclasses of the type count as instances; null never does.
      return mType.isInstance(value);
   }
}
