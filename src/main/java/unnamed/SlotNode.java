package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * A slot of a document object that holds a part of it.
 */
public class SlotNode extends SpecificTarget implements Slot {
}
