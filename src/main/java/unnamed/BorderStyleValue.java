package unnamed;

import com.drarovan.ramona.core.Target;

/**
 * A border style of the theme.
 */
public interface BorderStyleValue extends Target {
}
