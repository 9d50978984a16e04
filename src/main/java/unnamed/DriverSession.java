/*
 * Runs one controller driver instance on a connection. The constructor checks and opens the named
 * MIDI ports, builds a DrarovanStudioHost and its ControlSurface, runs the surface's init, and
 * then registers itself with the app's driver record. setDocument later attaches or detaches a
 * document by adding a listener, activating a per-instance binding and collecting note mappings;
 * incoming MIDI is forwarded to the surface, and outgoing MIDI goes to the opened output ports by
 * index. Failures go through reportFailure, which drops the surface and rethrows only before
 * startup has finished. Teardown takes two calls: dispose on the app main thread, then
 * finishDispose on the connection thread.
 */
package unnamed;

import com.drarovan.extension.callback.ShortMidiDataReceivedCallback;
import com.drarovan.extension.callback.SysexMidiDataReceivedCallback;
import com.drarovan.extension.controller.api.NoteInput;
import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.control_surface.proxy.DrarovanStudioHost;
import com.drarovan.flt.control_surface.proxy.DirectNoteInput;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.prefs.PreferenceStore;
import com.drarovan.ramona.core.NodeListener;
import com.drarovan.ramona.core.NodeListenerRegistry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Manages a controller driver instance and provides the objects that the
 * driver uses to communicate with the surrounding application.
 */
public class DriverSession implements DriverInterface
{
  /**
   * DirectNoteInput objects made by createNoteInput; releaseResources clears the list.
   */
  private List noteInputs = new ArrayList();
  /**
   * Null until createHost returns, and again after a failure or release; the forwarding and
   * scheduling methods test it and do nothing while it is null.
   */
  ControlSurface controlSurface;
  /**
   * Opened outputs in the order of the midiOutPorts names; the port numbers given to the send
   * methods index this list.
   */
  private List outputPorts = new ArrayList();
  /**
   * One InputPortListener per requested input, created with its own index in this list.
   */
  private List inputPorts = new ArrayList();
  private final String instanceName;
  private final UUID uuid;
  private final int instanceIndex;
  private final ConnectionContext connection;
  private Document document;
  private final DriverDefinition driverDefinition;
  private DocumentBinding documentBinding;
  /**
   * True only while createHost runs; requireSetupPhase checks it.
   */
  private boolean creatingHost;
  /**
   * True while the host is being constructed and again during controlSurface.init();
   * requireInitPhase checks it.
   */
  private boolean initializing;
  private DrarovanStudioHost host;
  /**
   * Declared input count from setPortCounts, which can differ from how many inputs were actually
   * opened, so the callback setters check both.
   */
  private int inPortCount;
  private int outPortCount;
  private final PreferenceStore preferences;
  /**
   * Non-null exactly while a document is connected.
   */
  private NodeListenerRegistry documentRegistration;
  private boolean disposed;
  /**
   * Set only after the constructor has started the driver; until then reportFailure rethrows
   * instead of only reporting.
   */
  private boolean startupDone;
  private final NodeListener deviceListener = new SessionNodeListener( this );
  /**
   * Tasks run once by runPendingTasks, which then nulls the list and sets pendingTasksRun; the
   * MIDI forwarders assert that this has happened.
   */
  List pendingTasks = new ArrayList();
  boolean pendingTasksRun;


  /**
   * Must be called on the connection thread. It throws ConnectionException when the channel is
   * already closed, before any port is opened.
   */
  public DriverSession(final ConnectionContext connection,
                       final String instanceName,
                       final DriverDefinition driverDefinition,
                       final int instanceIndex,
                       final PreferenceStore preferences,
                       String[] midiInPorts,
                       String[] midiOutPorts)
  {
    assert connection != null;
    assert connection.isConnectionThread();
    assert instanceName != null;
    assert !instanceName.isEmpty();
    assert driverDefinition != null;
    assert instanceIndex >= 0;
    assert preferences != null;

    if( !connection.getChannel().isOpen() )
      throw new ConnectionException( "Connection closed" );

    this.connection = connection;
    this.instanceName = instanceName;
    this.uuid = driverDefinition.getUuid();
    this.instanceIndex = instanceIndex;
    this.driverDefinition = driverDefinition;
    this.preferences = preferences;
    this.startDriver( midiInPorts, midiOutPorts );

    assert controlSurface != null;
    assert host != null;

    // Set only after a successful start, so failures from here on are reported without being
    // thrown to the caller.
    startupDone = true;
    // findDriverHandle asserts the app main thread, so the registration is posted there rather
    // than done inline.
    runOnAppThread( () -> {
      findDriverHandle().setDriver( this );
    } );
  }


  public DrarovanStudioHost getHost()
  {
    assert isOnSurfaceThread();
    return host;
  }

  /**
   * Ports are opened before initSurface, so that during init inputPorts is already filled and the
   * callback setters can pass their size check.
   */
  private void startDriver( final String[] midiInPorts,
                            final String[] midiOutPorts )
  {
    assert controlSurface == null;
    assert host == null;
    assert isConnected();

    openMidiPorts( connection.getMidiPorts(), midiInPorts, midiOutPorts );

    try
    {
      initSurface();
    }
    catch( final ApiException ex )
    {
      // Only an ApiException also writes a status error; any exception still closes the opened
      // ports before it propagates, so a failed start leaves no port open.
      reportError( "Error starting driver: " +
        ex.getLocalizedMessage() );
      closeMidiPorts();
      throw ex;
    }
    catch( final RuntimeException | Error ex )
    {
      closeMidiPorts();
      throw ex;
    }
  }


  public UUID getUuid()
  {
    return uuid;
  }


  public int getInstanceIndex()
  {
    return instanceIndex;
  }


  private DriverRecord findDriverHandle()
  {
    assert AppContext.getInstance().isMainThread();
    final String instanceId = buildInstanceId();
    return AppContext.getComponentRegistry().getLatencyCompensator().getRecord( instanceId );
  }


  /**
   * The first instance gets the bare definition id and later ones a one-based suffix: id "x" with
   * index 0 gives "x", and index 2 gives "x-3".
   */
  private String buildInstanceId()
  {
    String instanceId = getDriverDefinition().getId();

    if( instanceIndex > 0 )
    {
      instanceId += "-" + (instanceIndex + 1);
    }
    return instanceId;
  }

  /**
   * createHost has already set initializing and cleared it again around host construction, so it
   * is raised a second time here for init() and lowered in finally. An ApiException is reported
   * and rethrown; any other throwable goes to handleThrowable, which rethrows it (wrapping checked
   * ones in IllegalStateException) because startupDone is still false.
   */
  private void initSurface()
  {
    assert isConnected();
    assert controlSurface == null;
    assert !initializing;

    try
    {
      controlSurface = createHost();
      assert controlSurface != null;

      assert !initializing;

      initializing = true;
      controlSurface.init();
    }
    catch( final ApiException ex )
    {
      handleDriverException( ex );
      throw ex;
    }
    catch( final Throwable ex )
    {
      handleThrowable( ex );
    }
    finally
    {
      initializing = false;
    }
  }


  /**
   * exit() is called only while the channel is open, and its exceptions are printed and ignored so
   * that the host disposal and clearing below still happen.
   */
  private void releaseResources()
  {
    assert isConnected();

    if( controlSurface != null )
    {
      if( connection.getChannel().isOpen() )
      {
        try
        {
          controlSurface.exit();
        }
        catch( final Throwable ex )
        {
          ex.printStackTrace();
        }
      }

      controlSurface = null;
    }

    if( host != null )
    {
      host.disposeOnControlSurfaceThread();
      host = null;
    }

    noteInputs.clear();
  }


  public void requestFlush()
  {
    assert isConnected();
    controlSurface.flush();
  }


  /**
   * Does nothing before both host and surface exist, or after a failure has cleared the surface.
   */
  public void processTasks( final int delta )
  {
    assert isConnected();

    if( host != null && controlSurface != null )
    {
      host.processScheduledTasks( delta );
      controlSurface.afterScheduledTasks();
    }
  }


  public boolean isCreatingHost()
  {
    assert isConnected();
    return creatingHost;
  }


  public boolean isInitializing()
  {
    assert isConnected();
    return initializing;
  }


  public void requireSetupPhase()
  {
    assert isConnected();
    if( !isCreatingHost() )
    {
      throw new ApiException(
        "This can only be called during driver setup" );
    }
  }


  public final void requireInitPhase()
  {
    assert isConnected();
    if( !isInitializing() )
    {
      throw new ApiException(
        "This can only be called during driver initialization" );
    }
  }


  public Document getDocument()
  {
    assert isOnSurfaceThread();
    return document;
  }


  /**
   * A non-null document is ignored while there is no surface, but null is always accepted so a
   * document can be detached. Passing the current document again does nothing; otherwise the old
   * one is disconnected first, the new one connected, and the surface told through notifyStarted.
   */
  public void setDocument( final Document doc )
  {
    assert isOnSurfaceThread();

    if( doc != null && controlSurface == null )
    {
      return;
    }

    if( doc != document )
    {
      if( document != null )
        disconnectDocument( document );

      assert documentRegistration == null;
      assert documentBinding == null;

      document = doc;

      if( document != null )
      {
        connectDocument( doc );
        assert documentRegistration != null;
      }

      notifyStarted();
    }

    assert controlSurface == null || getDocument() == doc;
  }


  /**
   * Order matters: the listener and binding are set up and the session registered before
   * configurePorts, which reads the binding's mappings; the host connects last, so it sees
   * everything already configured.
   */
  private void connectDocument( final Document doc )
  {
    assert isOnSurfaceThread();
    assert document == doc;
    assert doc != null;

    assert !doc.isDisposed();
    assert !doc.isClosing();
    assert doc.getListenerRegistry() != null;
    assert doc.isLoaded();

    assert host != null;

    assert documentRegistration == null;

    documentRegistration = document.getListenerRegistry();
    assert documentRegistration != null;
    documentRegistration.addListener( deviceListener );

    documentBinding = document.getBinding(
      instanceName, uuid, instanceIndex, true );

    assert documentBinding != null;
    documentBinding.setActive( true );

    registerWithRegistry();
    configurePorts();
    host.connectToDocument( doc, documentBinding, preferences );
  }


  /**
   * Undoes connectDocument in reverse, host first, ending with the binding deactivated and both
   * fields nulled so that a later connect passes its asserts.
   */
  private void disconnectDocument( final Document doc )
  {
    assert isOnSurfaceThread();
    assert doc != null;
    assert document == doc;

    assert doc.isLoaded();
    assert documentRegistration != null;
    assert documentRegistration == doc.getListenerRegistry();
    assert documentBinding != null;

    host.disconnectFromDocument( doc );

    documentRegistration.removeListener( deviceListener );
    documentRegistration = null;

    unregisterFromRegistry();

    documentBinding.setActive( false );
    documentBinding = null;
  }


  /**
   * Feeds one collector from three sources in turn: the app's mapping groups (only NoteMappings
   * that apply to this uuid and instance index), the binding's port mappings converted by
   * MappingFactory with null results skipped, and then each input port.
   */
  public void configurePorts()
  {
    assert isOnSurfaceThread();
    assert document != null;
    assert document.isLoaded();

    final MappingCollector collector = new MappingCollector();

    final Iterator iterator =
      AppContext.getComponentRegistry().getDialogFactory().getMappingGroups().iterator();

    while( iterator.hasNext() )
    {
      final MappingGroup group = (MappingGroup)iterator.next();
      for( final MappingEntry entry : group.getEntries() )
      {
        final MappingTarget mapping = entry.getTarget();
        if( mapping instanceof NoteMapping &&
          mapping.appliesTo( getUuid(), getInstanceIndex() ) )
        {
          ((NoteMapping)mapping).contributeTo( collector );
        }
      }
    }

    final List<PortMapping> portMappings =
      document.getBinding( instanceName,
        getUuid(),
        getInstanceIndex(),
        true ).getMappingSet().getMappings();

    for( final PortMapping mapping : portMappings )
    {
      final NoteMapping noteMapping =
        MappingFactory.create( mapping );

      if( noteMapping != null )
      {
        assert noteMapping != null;
        noteMapping.contributeTo( collector );
      }
    }

    final List<InputPort> inputPorts = (List<InputPort>)getInputPorts();
    for( final InputPort inputPort : inputPorts )
    {
      inputPort.collectMappings( collector );
    }
  }


  public List getNoteInputs()
  {
    return noteInputs;
  }


  private void registerWithRegistry()
  {
    AppContext.getComponentRegistry().getGainCurve().getDriverSessions().add( this );
  }


  private void unregisterFromRegistry()
  {
    AppContext.getComponentRegistry().getGainCurve().getDriverSessions().remove( this );
  }


  private boolean supportsFeature( final String feature )
  {
    assert isConnected();
    return false;
  }


  /**
   * "restart" is handled locally through the preferences; any other command is sent over the
   * connection as a DriverMessage.
   */
  @Override
  public void handleCommand( final DriverRecord record,
                             final String command )
  {
    assert isOnSurfaceThread();

    if( "restart".equals( command ) )
    {
      getPreferences().restart();
    }
    else
    {
      connection.send(
        new DriverMessage( this, command ) );
    }
  }


  public boolean isConnected()
  {
    return connection.isConnectionThread();
  }

  /**
   * Must run on the main thread, whereas scheduleOnSurface and postToSurfaceThread must not. Each
   * of these reads the field into a local once, so the null test and the call use the same
   * reference.
   */
  public void invokeOnSurface( final Object owner,
                               final Runnable runnable )
  {
    assert owner != null;
    assert runnable != null;
    assert isOnSurfaceThread();

    final ControlSurface controlSurface = this.controlSurface;
    if( controlSurface != null )
      controlSurface.invokeFor( owner, runnable );
  }


  public void runOnSurface( final Runnable runnable )
  {
    assert isOnSurfaceThread();

    final ControlSurface controlSurface = this.controlSurface;
    if( controlSurface != null )
      controlSurface.invoke( runnable );
  }


  private void notifyStarted()
  {
    assert isOnSurfaceThread();

    final ControlSurface controlSurface = this.controlSurface;
    if( controlSurface != null )
      controlSurface.documentChanged();
  }


  public void scheduleOnSurface( final Object owner,
                                 final Runnable runnable )
  {
    assert owner != null;
    assert runnable != null;
    assert !isOnSurfaceThread();

    final ControlSurface controlSurface = this.controlSurface;
    if( controlSurface != null )
      controlSurface.schedule( owner, runnable );
  }


  public void postToSurfaceThread( final Runnable runnable )
  {
    assert !isOnSurfaceThread();

    final ControlSurface controlSurface = this.controlSurface;
    if( controlSurface != null )
      controlSurface.post( runnable );
  }


  /**
   * Runs the event on the document thread, after the events posted before it.
   */
  public void postEvent( final ControlSurfaceEvent event )
  {
    assert isConnected();
    assert event != null;

    runOnAppThread( event::run );
  }


  /**
   * Two range checks: against the declared count, then against the ports actually opened. With
   * inPortCount 2 but only one input opened, port 1 passes the first check and fails the second.
   */
  public void setShortMidiCallback( final int portNumber,
                                    final ShortMidiDataReceivedCallback callback )
  {
    if( portNumber < 0 || portNumber >= inPortCount )
      throw new ApiException( "Port out of range" );

    if( portNumber >= inputPorts.size() )
      throw new ApiException( "Could not aquire MIDI inport" );

    assert controlSurface != null;
    ((InputPort)inputPorts.get( portNumber )).setShortMidiCallback( callback );
  }


  public void setSysexMidiCallback( final int portNumber,
                                    final SysexMidiDataReceivedCallback callback )
  {
    if( portNumber < 0 || portNumber >= inPortCount )
      throw new ApiException( "Port out of range" );

    if( portNumber >= inputPorts.size() )
      throw new ApiException( "Could not aquire MIDI inport" );

    assert controlSurface != null;
    ((InputPort)inputPorts.get( portNumber )).setSysexMidiCallback( callback );
  }


  public void setPortCounts( final int numMidiIn,
                             final int numMidiOut )
  {
    assert numMidiIn >= 0;
    assert numMidiOut >= 0;

    inPortCount = numMidiIn;
    outPortCount = numMidiOut;
  }


  /**
   * Every name is checked before any port opens, so an unavailable name throws with nothing
   * opened. Each input listener is given inputPorts.size() just before it is added, so the indices
   * run 0, 1, 2 in name order.
   */
  private void openMidiPorts( final MidiPortProvider portProvider,
                              final String[] midiInPorts,
                              final String[] midiOutPorts )
  {

    assert isConnected();

    for( final String midiInPort : midiInPorts )
    {
      if( !portProvider.hasInput( midiInPort ) )
        throw new ApiException( "MIDI in not available: " + midiInPort );
    }

    for( final String midiOutPort : midiOutPorts )
    {
      if( !portProvider.hasOutput( midiOutPort ) )
        throw new ApiException( "MIDI out not available: " + midiOutPort );
    }

    assert inputPorts.isEmpty();

    for( final String midiInPort : midiInPorts )
    {
      final InputPortListener inputPort = new InputPortListener(
        this, inputPorts.size() );

      inputPorts.add( inputPort );
      portProvider.openInput( midiInPort, inputPort );
    }

    for( final String midiOutPort : midiOutPorts )
    {
      outputPorts.add(
        portProvider.openOutput( midiOutPort ) );
    }
  }


  /**
   * One-shot: the list is detached and the flag set before the surface check, so if the surface
   * has failed the tasks are dropped and a second call trips the assert.
   */
  void runPendingTasks()
  {
    assert isConnected();
    assert !pendingTasksRun;

    final List tasks = pendingTasks;
    assert tasks != null;

    pendingTasksRun = true;
    pendingTasks = null;

    if( controlSurface == null )
      return;

    for( final Runnable task : (List<Runnable>)tasks )
    {
      task.run();
    }
  }


  void forwardShortMidi( final ShortMidiDataReceivedCallback callback,
                                 final int data0,
                                 final int data1,
                                 final int data2 )
  {
    assert isConnected();
    assert pendingTasksRun;

    if( controlSurface != null )
    {
      controlSurface.onShortMidi( callback,
        data0,
        data1,
        data2 );
    }
  }


  /**
   * Bytes are turned into a hex string with SysexCodec before being passed to the surface;
   * sendSysexHex does the reverse on the way out.
   */
  void forwardSysex( final SysexMidiDataReceivedCallback callback,
                             final byte[] data )
  {
    assert isConnected();
    assert data != null;
    assert pendingTasksRun;

    if( controlSurface != null )
    {
      controlSurface.onSysex( callback,
        SysexCodec.toHex( data ) );
    }
  }


  private void closeMidiPorts()
  {
    assert isConnected();

    for( final OutputPort outputPort : (List<OutputPort>)outputPorts )
      outputPort.close();

    for( final PortHandle inputPort : (List<PortHandle>)inputPorts )
      inputPort.close();
  }


  /**
   * App-thread half of teardown: it detaches the document, disposes the host on the event thread
   * and clears the driver record. finishDispose must follow on the connection thread.
   */
  void dispose()
  {
    assert isOnSurfaceThread();
    assert !disposed;

    disposed = true;

    setDocument( null );

    host.disposeOnEventThread();
    findDriverHandle().setDriver( null );
  }


  /**
   * The surface exits and the host is released before the ports close. Clearing the preference
   * session is posted to the app thread because clearDriverReference asserts that thread.
   */
  void finishDispose()
  {
    assert isConnected();
    assert disposed;
    assert document == null;

    releaseResources();
    closeMidiPorts();
    runOnAppThread( this::clearDriverReference );

  }


  private void clearDriverReference()
  {
    assert isOnSurfaceThread();

    getPreferences().setSession( null );
  }


  /**
   * Each input is kept in noteInputs, so releaseResources drops it along with the host.
   */
  public NoteInput createNoteInput( final DrarovanStudioHost host,
                                    final int status,
                                    final String name,
                                    final String[] filter ) throws IOException
  {
    assert host != null;
    assert status >= 0;
    assert name != null;

    final DirectNoteInput input =
      new DirectNoteInput(
        host.getRoot(),
        status,
        name,
        filter );
    noteInputs.add( input );
    return input;
  }


  public void runOnAppThread( final Runnable runnable )
  {
    AppContext.getInstance().runLater( runnable );
  }


  public void addListener( final ApplicationListener listener )
  {
    assert listener != null;
    AppContext.getComponentRegistry().getCompingTool().addListener( listener );
  }


  public void runOnEventThread( final Runnable runnable )
  {
    assert runnable != null;
    assert isOnSurfaceThread();

    AppContext.getInstance().invokeOnEventThread( runnable );
  }


  public boolean isOnSurfaceThread()
  {
    return AppContext.getInstance().isMainThread();
  }


  /**
   * The byte ranges are checked only by assertions. An IOException becomes a ConnectionException,
   * which handleDriverException reports without showing the error dialog.
   */
  public void sendShortMidi( final int port,
                             final int data0,
                             final int data1,
                             final int data2 )
  {
    assert isConnected();
    assert controlSurface != null;
    assert data0 >= 0 && data0 <= 255;
    assert data1 >= 0 && data1 <= 127;
    assert data2 >= 0 && data2 <= 127;

    if( controlSurface == null )
      return;

    assert port >= 0 && port < outputPorts.size();

    try
    {
      ((OutputPort)outputPorts.get( port )).sendShortMessage( data0, data1, data2 );
    }
    catch( final IOException ex )
    {
      throw new ConnectionException( "Could not send short MIDI message", ex );
    }
  }


  /**
   * A malformed hex string surfaces as an ApiException before anything is sent.
   */
  public void sendSysexHex( final int port,
                            final String sysexHex )
  {
    assert isConnected();
    assert controlSurface != null;

    if( controlSurface == null )
      return;

    byte[] data;
    try
    {
      data = SysexCodec.fromHex( sysexHex );
    }
    catch( final HexParseException ex )
    {
      throw new ApiException( ex );
    }

    sendSysex( port, data );
  }


  /**
   * Unlike sendShortMidi, the port index is range-checked here, and an ApiException is thrown when
   * no such output exists.
   */
  public void sendSysex( final int port,
                         final byte[] data )
  {
    assert isConnected();
    assert controlSurface != null;

    if( controlSurface == null )
      return;

    if( port >= 0 && port < outputPorts.size() )
    {
      try
      {
        ((OutputPort)outputPorts.get( port )).sendSysex( data );
      }
      catch( final IOException ex )
      {
        throw new ConnectionException(
          "Could not send sysex message", ex );
      }

    }
    else
    {
      throw new ApiException(
        "Could not send MIDI SysEx "
          + "message - output port not available." );
    }
  }


  /**
   * Status and error lines are keyed by buildInstanceId, so each instance of the same driver
   * reports under its own id.
   */
  private void writeStatusFile( final String message,
                                final boolean isError )
  {
    final LatencyCompensator status =
      AppContext.getComponentRegistry().getLatencyCompensator();

    if( isError )
      status.reportError( buildInstanceId(), message );
    else
      status.reportStatus( buildInstanceId(), message );

  }


  public void reportStatus( final String reason )
  {
    writeStatusFile( reason, false );
  }


  public void reportError( final String reason )
  {
    writeStatusFile( reason, true );
  }


  public void showMessage( final String message )
  {
    AppContext.getInstance().showMessage( message );
  }


  /**
   * Shown only when logging is enabled. The instanceName parameter, not the field, prefixes the
   * text when non-empty: "Pad" and "loaded" give "Pad: loaded".
   */
  public void showNotification( final String text, final String instanceName )
  {
    if( preferences.isLoggingEnabled() )
    {
      final boolean hasInstanceName =
        instanceName != null && !instanceName.isEmpty();

      showMessage( hasInstanceName ? (instanceName + ": " + text) : text );
    }
  }


  /**
   * creatingHost spans the whole method, but initializing covers only the host constructor. On an
   * ApiException from createSurface the new host is disposed and nulled, so no half-built host
   * stays behind.
   */
  private ControlSurface createHost()
  {
    assert isConnected();
    assert host == null;
    assert controlSurface == null;
    assert !creatingHost;
    assert !initializing;

    creatingHost = true;
    initializing = true;

    host = new DrarovanStudioHost(
      this, driverDefinition );

    initializing = false;

    try
    {
      return driverDefinition.createSurface( host );
    }
    catch( final ApiException exception )
    {
      host.disposeOnControlSurfaceThread();
      host = null;
      throw exception;
    }
    finally
    {
      creatingHost = false;
    }
  }


  public DriverDefinition getDriverDefinition()
  {
    return driverDefinition;
  }


  public PreferenceStore getPreferences()
  {
    return preferences;
  }


  public DocumentBinding getBinding()
  {
    return documentBinding;
  }


  /**
   * A ConnectionException skips the error dialog but is still passed to reportFailure.
   */
  public void handleDriverException( final ApiException exception )
  {
    assert isConnected();
    assert exception != null;

    if( !(exception instanceof ConnectionException ))
    {
      new ErrorReporter(
        preferences,
        driverDefinition,
        exception ).show();
    }

    reportFailure( exception );
  }


  public void handleThrowable( final Throwable throwable )
  {
    assert isConnected();

    new ThrowableReporter(
      preferences,
      driverDefinition,
      throwable ).show();

    reportFailure( throwable );
  }


  /**
   * The surface is dropped at most once, and the connection is told of the failure unless the
   * session is disposing. Two error lines are written, the description and then the details with
   * tabs widened to four spaces. Before startup it rethrows: RuntimeException and Error as they
   * are, anything else wrapped in IllegalStateException.
   */
  private void reportFailure( final Throwable th )
  {
    assert isConnected();
    assert th != null;

    if( controlSurface != null )
    {
      assert controlSurface.isValid();
      controlSurface = null;

      if( !disposed )
      {
        connection.driverFailed( this );
      }
    }

    reportError( ErrorFormatter.describe( th ) );
    reportError( ErrorFormatter.getDetails( th ).replace( "\t", "    " ) );

    th.printStackTrace();

    if( !startupDone )
    {
      if( th instanceof RuntimeException )
        throw (RuntimeException)th;
      if( th instanceof Error )
        throw (Error)th;
      assert false;
      throw new IllegalStateException( th );
    }
  }


  public List getInputPorts()
  {
    return inputPorts;
  }
}
