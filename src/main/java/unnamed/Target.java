package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * What a device is aimed at.
 */
public class Target extends SpecificTarget {
}
