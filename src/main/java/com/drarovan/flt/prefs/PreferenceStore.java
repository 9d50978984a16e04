package com.drarovan.flt.prefs;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import unnamed.DriverInterface;

/**
 * The preferences of one driver instance, by category. The store outlives the sessions of the
 * driver, so a restarted driver finds its preferences as it left them.
 */
public class PreferenceStore
{
  /**
   * Categories keep the order in which they were first asked for.
   */
  private final Map<String, PreferenceCategory> categories = new LinkedHashMap<>();
  private final boolean loggingEnabled;
  private final Consumer<PreferenceStore> restart;
  private DriverInterface session;


  /**
   * @param loggingEnabled whether the driver's notifications are shown
   * @param restart        ends the driver's session and starts a new one with the store it is given
   */
  public PreferenceStore( final boolean loggingEnabled,
                          final Consumer<PreferenceStore> restart )
  {
    this.loggingEnabled = loggingEnabled;
    this.restart = restart;
  }


  public PreferenceCategory getCategory( final String name )
  {
    // Asking for a category creates it, empty, if it is not there yet.
    return categories.computeIfAbsent( name, n -> new PreferenceCategory() );
  }


  /**
   * Null when there is no such preference.
   */
  public PreferenceBinding getBinding( final String category,
                                       final String label )
  {
    final PreferenceCategory preferences = categories.get( category );
    // Unlike getCategory, this never creates a category.
    return preferences != null ? preferences.getBinding( label ) : null;
  }


  public boolean isLoggingEnabled()
  {
    return loggingEnabled;
  }


  public void restart()
  {
    // The store itself is passed on, so the new session finds the same preferences and values.
    restart.accept( this );
  }


  /**
   * The session running with these preferences, or null.
   */
  public void setSession( final DriverInterface session )
  {
    this.session = session;
  }
}
