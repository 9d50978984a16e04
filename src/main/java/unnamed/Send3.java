package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * A send of a device.
 */
public class Send3 extends SpecificTarget implements SendBase {
}
