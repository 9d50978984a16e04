package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * A clock as a part of a document object.
 */
public class ClockNode extends SpecificTarget implements Clock {
   /** A clock bound as a slot is owned under the slot's key. */
   @Override
   public void bind(final Change key, final SpecificTarget owner) {
      // The key names the slot the owner holds this clock under.
      setOwner(key, owner);
   }
}
