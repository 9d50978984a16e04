package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * A model object of the document, under which other model objects can be held.
 */
public abstract class ModelParent extends SpecificTarget {
}
