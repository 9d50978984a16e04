package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * A port of a document object: where it connects to another.
 */
public class Port extends SpecificTarget implements Slot {
}
