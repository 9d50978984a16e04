package unnamed;

import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.expression.Scope;

/**
 * A child in a container's list: attached to its parent in a scope, or to none.
 */
public class ChildItem implements ChildRef {
   private final Child child;
   /**
    * Scope and parent start null, so a new item stays detached until attach is called.
    */
   private Scope scope;
   private SpecificTarget parent;

   public ChildItem(final Child child) {
      this.child = child;
   }

   /** The child this item holds. */
   public Child getChild() {
      return this.child;
   }

   /** Attaches the item to the parent in the scope; null for both detaches it. */
   public void attach(final Scope scope, final SpecificTarget parent) {
      this.scope = scope;
      this.parent = parent;
   }

   /**
    * Null while the item is detached.
    */
   public SpecificTarget getParent() {
      return this.parent;
   }
}
