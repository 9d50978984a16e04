package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * A document object that holds others, such as a channel strip with its slots; it creates its
 * contents when it is made.
 */
public abstract class Handle extends SpecificTarget {
   /** Creates the contents; an override calls this first. */
   protected void createContents() {
   }
}
