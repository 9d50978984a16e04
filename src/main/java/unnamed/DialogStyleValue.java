package unnamed;

import com.drarovan.ramona.core.Target;

/**
 * A dialog style of the theme.
 */
public interface DialogStyleValue extends Target {
}
