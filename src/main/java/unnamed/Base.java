package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A model object that creates its child objects when it is initialized.
 */
public abstract class Base extends ModelObject {
   /** Creates the child objects; an override calls this first. */
   protected void initialize() {
   }
}
