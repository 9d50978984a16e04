package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * A clock of a document, such as its tempo or loop range.
 */
public interface Clock {
   /** Binds the clock as a slot of its owner, held under the given key. */
   void bind(Change key, SpecificTarget owner);
}
