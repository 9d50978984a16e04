package unnamed;

import com.drarovan.ramona.core.Target;

/**
 * Where a preview note player plays its notes: a device.
 */
public interface Sink extends Target {
}
