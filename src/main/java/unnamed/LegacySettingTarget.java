package unnamed;

import com.drarovan.ramona.core.Target;

/**
 * A text setting of the document model in its older form, that can be disabled and hidden.
 */
public interface LegacySettingTarget extends Target
{
  /**
   * The text value itself; enabled and visible are separate flags beside it.
   */
  StringTarget getTarget();

  BooleanTarget getEnabled();

  BooleanTarget getVisible();
}
