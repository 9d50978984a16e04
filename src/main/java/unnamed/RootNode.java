package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * The root a composite device's parts hang from.
 */
public class RootNode extends SpecificTarget implements Root {
}
