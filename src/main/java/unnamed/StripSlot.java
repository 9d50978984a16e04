package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * A slot of a channel strip, as the strip's children hold it.
 */
public abstract class StripSlot extends SpecificTarget {
}
