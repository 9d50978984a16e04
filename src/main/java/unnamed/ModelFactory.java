package unnamed;

import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * A named class of model objects: it resolves references to its objects and holds the objects it
 * was loaded with.
 */
public abstract class ModelFactory implements Context, ContextHolder, PropertyHost {
   private final String name;
   private final int id;
   private final List objects = new ArrayList();

   protected ModelFactory(final String name, final int id) {
      this.name = name;
      this.id = id;
   }

   /** The object a reference stands for; a specific object stands for itself. */
   public SpecificTarget resolve(final Target target) {
      // A specific target is returned as it is; any other is asked for its specific target, so a
      // null target throws.
      return target instanceof SpecificTarget ? (SpecificTarget) target : target.getSpecificTarget();
   }

   /** Loads the factory's defaults again. */
   public abstract void reset();

   /** Replaces the objects the factory holds with the given ones. */
   protected void load(final List subObjects) {
      // Cleared first, so loading replaces the objects rather than appending; the given list's
      // items are copied in.
      this.objects.clear();
      this.objects.addAll(subObjects);
   }

   public void dispose() {
      this.objects.clear();
   }

   public boolean isVisible() {
      return true;
   }

   /** A new object of this class. */
   protected abstract SpecificTarget getSpecificTarget();

   @Override
   public String toString() {
      // E.g. name Drum and id 3 give Drum#3.
      return this.name + "#" + this.id;
   }
}
