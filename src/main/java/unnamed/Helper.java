package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * A helper a container makes for itself, set up with the root of its tree and the container.
 */
public class Helper {
   private SpecificTarget root;
   private ChildContainer container;

   /**
    * Call this before the getters, which return null until then; calling it again replaces both
    * values.
    */
   public void init(final SpecificTarget root, final ChildContainer container) {
      this.root = root;
      this.container = container;
   }

   public SpecificTarget getRoot() {
      return this.root;
   }

   public ChildContainer getContainer() {
      return this.container;
   }
}
