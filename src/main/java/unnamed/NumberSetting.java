package unnamed;

import com.drarovan.ramona.core.ParamLocation;
import com.drarovan.ramona.core.Target;

/**
 * A number setting of the document model: a value between a minimum and a maximum.
 */
public interface NumberSetting extends Target
{
  /**
   * The value's location; getMinValue and getMaxValue give its bounds.
   */
  ParamLocation getValue();

  double getMinValue();

  double getMaxValue();
}
