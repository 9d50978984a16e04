package unnamed;

import com.drarovan.ramona.expression.Scope;

/**
 * Finds, in a scope, the fragment a class's objects are built from.
 */
public abstract class ClassResolver {
   /**
    * Looks the fragment up in the given scope; each subclass chooses how.
    */
   public abstract CutValue resolve(Scope context);
}
