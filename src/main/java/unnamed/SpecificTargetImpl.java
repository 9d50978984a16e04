package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/** The specific target a float document hands out. */
public class SpecificTargetImpl extends SpecificTarget {
}
