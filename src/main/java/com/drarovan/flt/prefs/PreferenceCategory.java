package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * The preferences of one category, in the order they are shown. A preference asked for again, for
 * instance by the driver after a restart, is the one already there, with its value.
 */
public class PreferenceCategory
{
  private final List<PreferenceBinding> preferences = new ArrayList<>();


  public SignalPreference createSignalPreference( final String label,
                                                  final int index,
                                                  final String action,
                                                  final boolean enabled,
                                                  final boolean visible )
  {
    return getOrAdd( label, index, SignalPreference.class,
      () -> new SignalPreference( label, enabled, visible ) );
  }


  public NumberPreference createNumberPreference( final String label,
                                                  final int index,
                                                  final double minValue,
                                                  final double maxValue,
                                                  final double stepResolution,
                                                  final String unit,
                                                  final double defaultValue,
                                                  final boolean enabled,
                                                  final boolean visible )
  {
    return getOrAdd( label, index, NumberPreference.class,
      () -> new NumberPreference( label, minValue, maxValue, defaultValue, enabled, visible ) );
  }


  public EnumPreference createEnumPreference( final String label,
                                              final int index,
                                              final String[] options,
                                              final String defaultValue,
                                              final boolean enabled,
                                              final boolean visible )
  {
    return getOrAdd( label, index, EnumPreference.class,
      () -> new EnumPreference( label, options, defaultValue, enabled, visible ) );
  }


  public StringPreference createStringPreference( final String label,
                                                  final int index,
                                                  final String defaultValue,
                                                  final boolean enabled,
                                                  final boolean visible )
  {
    return getOrAdd( label, index, StringPreference.class,
      () -> new StringPreference( label, defaultValue, enabled, visible ) );
  }


  /**
   * Null when the category has no preference with the label.
   */
  public PreferenceBinding getBinding( final String label )
  {
    for( final PreferenceBinding preference : preferences )
    {
      // Labels are unique within a category, since getOrAdd replaces any other preference with the
      // same label.
      if( preference.getLabel().equals( label ) )
        return preference;
    }
    return null;
  }


  /**
   * A preference of another kind under the label is replaced; a new one goes to position index.
   */
  private <T extends PreferenceBinding> T getOrAdd( final String label,
                                                    final int index,
                                                    final Class<T> kind,
                                                    final Supplier<T> create )
  {
    final PreferenceBinding existing = getBinding( label );
    // An existing preference of this kind is returned as it is; new ranges, options, defaults and
    // flags given now are ignored. A missing label is never an instance, so it falls through.
    if( kind.isInstance( existing ) )
      return kind.cast( existing );

    // Nothing is removed when existing is null. After a removal the later preferences move up one
    // before the new one is placed.
    preferences.remove( existing );
    final T preference = create.get();
    // An index past the end appends, for example index 9 in a category of 3 goes to position 3. A
    // negative index throws.
    preferences.add( Math.min( index, preferences.size() ), preference );
    return preference;
  }
}
