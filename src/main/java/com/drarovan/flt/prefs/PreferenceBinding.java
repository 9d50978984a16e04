package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.SpecificTarget;

import unnamed.BooleanState;
import unnamed.BooleanTarget;

/**
 * One preference of a driver, found by its label within its category; it can be disabled and
 * hidden.
 */
public abstract class PreferenceBinding extends SpecificTarget
{
  private final String label;
  private final BooleanState enabled;
  private final BooleanState visible;


  protected PreferenceBinding( final String label,
                               final boolean enabled,
                               final boolean visible )
  {
    // The label never changes; it is what a category matches on to find this preference.
    this.label = label;
    // Enabled and visible are kept as states so they can be read and watched after construction.
    this.enabled = new BooleanState( enabled );
    this.visible = new BooleanState( visible );
  }


  public String getLabel()
  {
    return label;
  }


  public BooleanTarget getEnabledValue()
  {
    return enabled;
  }


  public BooleanTarget getVisibleValue()
  {
    return visible;
  }
}
