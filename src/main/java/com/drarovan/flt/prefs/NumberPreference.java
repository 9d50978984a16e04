package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ParamLocation;

/**
 * A number between a minimum and a maximum among a driver's preferences.
 */
public class NumberPreference extends PreferenceBinding
{
  private final ParamLocation attribute;


  NumberPreference( final String label,
                    final double minValue,
                    final double maxValue,
                    final double defaultValue,
                    final boolean enabled,
                    final boolean visible )
  {
    super( label, enabled, visible );
    // The default comes first here, then minimum and maximum, unlike this constructor's order.
    attribute = new ParamLocation( defaultValue, minValue, maxValue );
  }


  public ParamLocation getAttribute()
  {
    return attribute;
  }


  public double getMinimum()
  {
    return attribute.getMinValue();
  }


  public double getMaximum()
  {
    return attribute.getMaxValue();
  }
}
