package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * A dialog style, as the device editor's dialog style atom applies it.
 */
public class ConcreteDialogStyle extends SpecificTarget implements DialogStyleValue {
}
