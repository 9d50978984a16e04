package unnamed;

import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.expression.Scope;

/**
 * Where a container's children live: the root of its tree and the scope they are attached in.
 */
public class ChildContext {
   private final SpecificTarget root;
   private final Scope scope;

   /**
    * Neither argument is checked, so a null root or scope is stored and returned as is.
    */
   public ChildContext(final SpecificTarget root, final Scope scope) {
      this.root = root;
      this.scope = scope;
   }

   public SpecificTarget getRoot() {
      return this.root;
   }

   public Scope getScope() {
      return this.scope;
   }
}
