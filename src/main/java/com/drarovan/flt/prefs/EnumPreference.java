package com.drarovan.flt.prefs;

import java.util.Arrays;

import unnamed.StringHolder;
import unnamed.StringTarget;

/**
 * A choice among named options among a driver's preferences; the value is the chosen option.
 */
public class EnumPreference extends PreferenceBinding
{
  private final StringTarget value;


  EnumPreference( final String label,
                  final String[] options,
                  final String defaultValue,
                  final boolean enabled,
                  final boolean visible )
  {
    super( label, enabled, visible );
    value = new StringHolder( defaultValue )
    {
      /**
       * A text that is not one of the options changes nothing.
       */
      @Override
      public void setValue( final Object newValue )
      {
        // Anything not equal to an option, null included, is dropped without notice. The default
        // is taken as given, without this check.
        if( Arrays.asList( options ).contains( newValue ) )
          super.setValue( newValue );
      }
    };
  }


  public StringTarget getValueTarget()
  {
    return value;
  }
}
