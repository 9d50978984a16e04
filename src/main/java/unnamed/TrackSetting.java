package unnamed;

import com.drarovan.ramona.core.SignalTarget;
import com.drarovan.ramona.core.Target;

/**
 * A button setting of a track, that can be disabled and hidden.
 */
public interface TrackSetting extends Target
{
  SignalTarget getSignal();

  /**
   * Read together with getVisibleValue: a button can be shown but disabled.
   */
  BooleanTarget getEnabledValue();

  BooleanTarget getVisibleValue();
}
