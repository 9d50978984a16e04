package unnamed;

import com.drarovan.extension.callback.ConnectionEstablishedCallback;
import com.drarovan.extension.callback.DataReceivedCallback;
import com.drarovan.extension.controller.api.Application;
import com.drarovan.extension.controller.api.Arranger;
import com.drarovan.extension.controller.api.BeatTimeFormatter;
import com.drarovan.extension.controller.api.Clip;
import com.drarovan.extension.controller.api.CursorDevice;
import com.drarovan.extension.controller.api.CursorTrack;
import com.drarovan.extension.controller.api.DocumentState;
import com.drarovan.extension.controller.api.Groove;
import com.drarovan.extension.controller.api.MasterTrack;
import com.drarovan.extension.controller.api.MidiIn;
import com.drarovan.extension.controller.api.MidiOut;
import com.drarovan.extension.controller.api.Mixer;
import com.drarovan.extension.controller.api.PopupBrowser;
import com.drarovan.extension.controller.api.Preferences;
import com.drarovan.extension.controller.api.Project;
import com.drarovan.extension.controller.api.RemoteSocket;
import com.drarovan.extension.controller.api.SceneBank;
import com.drarovan.extension.controller.api.TrackBank;
import com.drarovan.extension.controller.api.Transport;
import com.drarovan.extension.controller.api.UserControlBank;
import com.drarovan.flt.control_surface.proxy.NotificationSettingsObject;

import org.openjdk.nashorn.api.scripting.JSObject;

/**
 * The host object a driver script sees as `host`: the checks its calls go through, the hooks for a
 * driver that fails, and the calls it offers.
 */
public abstract class ControllerHostBase
{
  /**
   * Bars, beats and sixteenths: "1.1.1" for the start of an absolute time, "0.0.0" for an empty
   * duration.
   */
  private static final BeatTimeFormatter DEFAULT_BEAT_TIME_FORMATTER =
    new BeatTimeFormatSpec( ".", 0, 0, 0, 0 );

  /**
   * The API version checks in newSince and deprecatedFail read the driver's version from this.
   */
  protected final DriverDefinition mDriverDefinition;


  protected ControllerHostBase( final DriverDefinition driverDefinition )
  {
    // Checked only when assertions are enabled; a null definition fails later, at the first
    // version check.
    assert driverDefinition != null;
    mDriverDefinition = driverDefinition;
  }


  /**
   * The driver script threw an ApiException: it used the API wrongly.
   */
  protected abstract void driverDidSomethingWrong( ControlSurface javascriptControlSurface,
                                                   ApiException apiException );


  /**
   * The driver script threw anything else.
   */
  protected abstract void driverCrashed( ControlSurface javascriptControlSurface,
                                         Throwable throwable );


  /**
   * A call that exists since API version requiredApiVersion fails for a driver written against an
   * older version.
   */
  public void newSince( final int requiredApiVersion )
  {
    // A driver at exactly the required version passes; only older ones fail. For example, with
    // requiredApiVersion 5, a version 5 driver passes and a version 4 driver throws.
    final int apiVersion = mDriverDefinition.getApiVersion();
    if( apiVersion < requiredApiVersion )
      throw new ApiException( "This needs API version " + requiredApiVersion
        + ", the driver uses version " + apiVersion );
  }


  /**
   * Warns the driver's author; the call still works.
   */
  public void deprecated( final int removedIn,
                          final int removedInUpdate,
                          final String recommendation )
  {
    // The version prints as removedIn.removedInUpdate, so 12 and 3 give "12.3". An empty
    // recommendation adds nothing to the message. A null recommendation throws
    // NullPointerException here instead.
    errorln( "Deprecated, to be removed in API version " + removedIn + "." + removedInUpdate
      + (recommendation.isEmpty() ? "" : ": " + recommendation) );
  }


  /**
   * Like deprecated for drivers written against API version removedIn or older; for newer ones the
   * call is gone and fails.
   */
  public void deprecatedFail( final int removedIn,
                              final int removedInUpdate,
                              final String recommendation )
  {
    // Only drivers newer than removedIn fail. With removedIn 12, a version 12 driver is only
    // warned and a version 13 driver throws. removedInUpdate appears only in the message.
    if( mDriverDefinition.getApiVersion() > removedIn )
      throw new ApiException( "Removed in API version " + removedIn + "." + removedInUpdate
        + (recommendation.isEmpty() ? "" : ": " + recommendation) );

    // Reached only by drivers that may still use the call.
    deprecated( removedIn, removedInUpdate, recommendation );
  }


  public void notNull( final Object object,
                       final String name )
  {
    // The name is used only in the message.
    if( object == null )
      throw new ApiException( name + " must not be null" );
  }


  public void notEmpty( final String string,
                        final String name )
  {
    // A null string and an empty string fail with the same message.
    if( string == null || string.isEmpty() )
      throw new ApiException( name + " must not be empty" );
  }


  public void inRange( final double value,
                       final double min,
                       final double max,
                       final String name )
  {
    // The negated form also rejects NaN, because every comparison with NaN is false. Both bounds
    // are inclusive.
    if( !(value >= min && value <= max) )
      throw new ApiException( name + " must be between " + min + " and " + max + ", not " + value );
  }


  public void inRange( final int value,
                       final int min,
                       final int max,
                       final String name )
  {
    // Both bounds are inclusive, so min and max themselves pass.
    if( value < min || value > max )
      throw new ApiException( name + " must be between " + min + " and " + max + ", not " + value );
  }


  public void atLeast( final double value,
                       final double min,
                       final String name )
  {
    // The negated form makes NaN fail, where value < min would let it through.
    if( !(value >= min) )
      throw new ApiException( name + " must be at least " + min + ", not " + value );
  }


  public void atLeast( final int value,
                       final int min,
                       final String name )
  {
    // Inclusive: a value equal to min passes.
    if( value < min )
      throw new ApiException( name + " must be at least " + min + ", not " + value );
  }


  public BeatTimeFormatter defaultBeatTimeFormatter()
  {
    // Every caller gets the same formatter instance.
    return DEFAULT_BEAT_TIME_FORMATTER;
  }


  public abstract Project getProject();

  public abstract Transport createTransport();

  public abstract Groove createGroove();

  public abstract Application createApplication();

  public abstract Arranger createArranger();

  public abstract Arranger createArranger( int trackLaneCount );

  public abstract Mixer createMixer();

  public abstract Mixer createMixer( String layoutKey );

  public abstract Mixer createMixer( int trackLaneCount );

  public abstract Mixer createMixer( String layoutKey, int trackLaneCount );

  @Deprecated
  public abstract TrackBank createTrackBank( int numTracks, int numSends, int numScenes );

  public abstract TrackBank createTrackBank( int numTracks, int numSends, int numScenes, boolean hasFlatView );

  public abstract TrackBank createMainTrackBank( int numTracks, int numSends, int numScenes );

  public abstract TrackBank createEffectTrackBank( int numSends, int numScenes );

  public abstract MasterTrack createMasterTrack( int numScenes );

  public abstract CursorTrack createCursorTrack( int numSends, int numScenes );

  public abstract CursorTrack createCursorTrack( String id, int numSends, int numScenes );

  public abstract CursorTrack createCursorTrack( String id, String name, int numSends, int numScenes,
                                                 boolean followSelection );

  public abstract CursorTrack createArrangerCursorTrack( int numSends, int numScenes );

  public abstract Clip createCursorClip( int numSends, int numScenes );

  public abstract Clip createArrangerCursorClip( int numSends, int numScenes );

  public abstract Clip createLauncherCursorClip( int numSends, int numScenes );

  public abstract SceneBank createSceneBank( int numScenes );

  public abstract UserControlBank createUserControls( int numControls );

  public abstract CursorDevice createCursorDevice();

  public abstract CursorDevice createEditorCursorDevice();

  public abstract CursorDevice createEditorCursorDevice( int numSends );

  public abstract Preferences getPreferences();

  public abstract DocumentState getDocumentState();

  public abstract NotificationSettingsObject getNotificationSettings();

  public abstract String getHostVendor();

  public abstract String getHostProduct();

  public abstract String getHostVersion();

  public abstract void initMidiPorts( int inCount, int outCount );

  public abstract MidiIn getMidiInPort( int index );

  public abstract MidiOut getMidiOutPort( int index );

  public abstract void println( String text );

  public abstract void errorln( String text );

  public abstract void showPopupNotification( String message );

  public abstract RemoteSocket createRemoteConnection( String name, int defaultPort );

  public abstract void connectToRemoteHost( String host, int port,
                                            ConnectionEstablishedCallback connectionEstablishedCallback );

  public abstract void sendDatagramPacket( String targetAddress, int targetPort, byte[] data );

  public abstract boolean addDatagramPacketObserver( String name, int port, DataReceivedCallback callback );

  public abstract PopupBrowser createPopupBrowser();

  public abstract void scheduleTask( JSObject callback, Object[] args, long delay );

  public abstract void scheduleTask( Runnable runnable, long delay );

  public abstract void requestFlush();
}
