package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * A node of the document model held in a field or slot of another object.
 */
public abstract class Node extends SpecificTarget {
}
