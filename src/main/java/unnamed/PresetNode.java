package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * The preset a composite device was made from.
 */
public class PresetNode extends SpecificTarget implements Preset {
}
