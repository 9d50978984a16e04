package unnamed;

import com.drarovan.ramona.core.Target;

/**
 * A choice setting of the document model, that can be disabled and hidden.
 */
public interface ValueSetting extends Target
{
  StringTarget getValueTarget();

  /**
   * Enabled and visible are kept as separate values.
   */
  BooleanTarget getEnabledValue();

  BooleanTarget getVisibleValue();
}
