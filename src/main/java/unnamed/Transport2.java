package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * The transport of a document or of a theme; a theme registers its entries with it.
 */
public interface Transport2 {
   /** Binds the transport as a slot of its owner, held under the given key. */
   void bind(Change key, SpecificTarget owner);

   /** Registers a theme's entry with the transport; a document's transport keeps none. */
   default void add(final ThemeEntry entry) {
   }
}
