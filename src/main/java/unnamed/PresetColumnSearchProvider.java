/*
 * Resolves the class value by looking up "float_library.preset_column_based_search_session" in the
 * scope. Assertions require a non-null scope and a found value.
 */
package unnamed;

import com.drarovan.ramona.expression.Scope;

public class PresetColumnSearchProvider extends ClassResolver {
   @Override
   public CutValue resolve(Scope context) {
      assert context != null;

      CutValue fragment =
         (CutValue)context.lookup("float_library.preset_column_based_search_session");

      assert fragment != null;

      return fragment;
   }

}
