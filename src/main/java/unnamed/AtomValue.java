package unnamed;

import com.drarovan.ramona.core.Target;

/**
 * A document object as the value of a value atom.
 */
public interface AtomValue extends Target {
}
