package unnamed;

import com.drarovan.ramona.core.ParamLocation;

/**
 * Finds the value type of a parameter.
 */
public final class ValueTypes {
   private ValueTypes() {
   }

   /** A parameter that has a value type is one that is its own value type; others have none. */
   public static ValueTypeBase findValueType(final ParamLocation location) {
      assert location != null;
      // Without assertions, a null location returns null, because instanceof is false for null.
      return location instanceof ValueTypeBase ? (ValueTypeBase) location : null;
   }
}
