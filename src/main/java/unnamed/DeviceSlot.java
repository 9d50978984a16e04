package unnamed;

import com.drarovan.ramona.core.ModelElement;

/**
 * A slot of a composite device, as its list of children holds it.
 */
public abstract class DeviceSlot extends ModelElement implements ChildNode {
}
