package com.drarovan.flt.prefs;

import unnamed.StringHolder;
import unnamed.StringTarget;

/**
 * A choice among named options among a driver's preferences; the value is the chosen option.
 */
public class EnumPreference extends PreferenceBinding
{
  private final StringTarget value;


  EnumPreference( final String label,
                  final String defaultValue,
                  final boolean enabled,
                  final boolean visible )
  {
    super( label, enabled, visible );
    value = new StringHolder( defaultValue );
  }


  public StringTarget getValueTarget()
  {
    return value;
  }
}
