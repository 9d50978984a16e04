package unnamed;

import com.drarovan.ramona.core.ModelElement;

/**
 * A model object that creates its child objects when it is initialized.
 */
public abstract class Base extends ModelElement {
   /** Creates the child objects; an override calls this first. */
   protected void initialize() {
   }
}
