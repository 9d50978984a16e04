package unnamed;

import com.drarovan.extension.callback.ShortMidiDataReceivedCallback;
import com.drarovan.extension.callback.SysexMidiDataReceivedCallback;
import com.drarovan.flt.control_surface.proxy.DirectNoteInput;

import java.util.List;

/**
 * One MIDI input of a driver session. A message arrives on the port's own thread and is handed to
 * the connection thread, where the driver's note inputs and its callback for it run.
 */
public class InputPortListener implements InputPort
{
  private final DriverSession session;
  private final int portIndex;
  private ShortMidiDataReceivedCallback shortMidiCallback;
  private SysexMidiDataReceivedCallback sysexMidiCallback;
  /**
   * The note mappings in force for this port since the session last configured its ports.
   */
  private List<NoteMapping> noteMappings;
  /**
   * Volatile because close can come from another thread than the port's receive; once it is set,
   * messages are dropped before they are posted.
   */
  private volatile boolean closed;


  public InputPortListener( final DriverSession session,
                            final int portIndex )
  {
    assert session != null;
    assert portIndex >= 0;

    this.session = session;
    this.portIndex = portIndex;
  }


  /**
   * Messages that arrive before the driver has started wait in the session's pending tasks.
   */
  @Override
  public void receive( final byte[] message )
  {
    // An empty message stops here, since forward reads its first byte.
    if( closed || message.length == 0 )
      return;

    final Runnable task = () -> forward( message );
    session.postToSurfaceThread( () -> {
      // Checked when the posted task runs on the connection thread, not when the message arrives.
      if( session.pendingTasksRun )
        task.run();
      else
        session.pendingTasks.add( task );
    } );
  }


  private void forward( final byte[] message )
  {
    // Every note input sees every message, system exclusive included, before either callback does.
    for( final DirectNoteInput noteInput : (List<DirectNoteInput>)session.getNoteInputs() )
      noteInput.receive( portIndex, message );

    // The mask undoes Java's signed byte; status 0xF0 starts a system exclusive message, which
    // goes whole to the sysex callback.
    if( (message[0] & 0xFF) == 0xF0 )
    {
      if( sysexMidiCallback != null )
        session.forwardSysex( sysexMidiCallback, message );
    }
    else if( shortMidiCallback != null )
    {
      // Messages shorter than three bytes, such as program changes, get zeros for the missing data.
      session.forwardShortMidi( shortMidiCallback,
        message[0] & 0xFF,
        message.length > 1 ? message[1] & 0x7F : 0,
        message.length > 2 ? message[2] & 0x7F : 0 );
    }
  }


  @Override
  public void setShortMidiCallback( final ShortMidiDataReceivedCallback callback )
  {
    shortMidiCallback = callback;
  }


  @Override
  public void setSysexMidiCallback( final SysexMidiDataReceivedCallback callback )
  {
    sysexMidiCallback = callback;
  }


  @Override
  public void collectMappings( final MappingCollector collector )
  {
    noteMappings = collector.getMappings();
  }


  @Override
  public void close()
  {
    closed = true;
  }
}
