package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.SignalTarget;

/**
 * A button among a driver's preferences; pressing it runs the signal.
 */
public class SignalPreference extends PreferenceBinding
{
  /**
   * One signal per preference, made with it and never replaced.
   */
  private final SignalTarget signal = new SignalTarget();


  SignalPreference( final String label,
                    final boolean enabled,
                    final boolean visible )
  {
    super( label, enabled, visible );
  }


  public SignalTarget getSignal()
  {
    return signal;
  }
}
