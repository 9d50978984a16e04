package unnamed;

import com.drarovan.ramona.expression.Scope;

public class PresetColumnSearchProvider extends ClassResolver {
   @Override
   public CutValue resolve(Scope context) {
      assert context != null;

      // Uses the same scope key as PresetSearchProvider, so both descriptors resolve to one
      // fragment.
      CutValue fragment = (CutValue)context.lookup("float_library.preset_search_session");

      // A missing fragment only fails when asserts are on; otherwise null is returned.
      assert fragment != null;

      return fragment;
   }

}
