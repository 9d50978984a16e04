package com.drarovan.flt.prefs;

import unnamed.StringHolder;
import unnamed.StringTarget;

/**
 * A text among a driver's preferences.
 */
public class StringPreference extends PreferenceBinding
{
  private final StringTarget value;


  StringPreference( final String label,
                    final String defaultValue,
                    final boolean enabled,
                    final boolean visible )
  {
    super( label, enabled, visible );
    // Any text is accepted, with no check against a list of options.
    value = new StringHolder( defaultValue );
  }


  public StringTarget getTarget()
  {
    return value;
  }
}
