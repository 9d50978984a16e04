package unnamed;

import com.drarovan.extension.callback.ShortMidiDataReceivedCallback;
import com.drarovan.extension.callback.SysexMidiDataReceivedCallback;

/**
 * A MIDI input of a driver session: hands what arrives to the driver's callbacks.
 */
public interface InputPort extends PortHandle
{
  /**
   * Called by the port provider, on its own thread, for each message that arrives.
   */
  void receive( byte[] message );

  /**
   * Both callbacks are run from receive, so on the port provider's thread, not the caller's.
   */
  void setShortMidiCallback( ShortMidiDataReceivedCallback callback );

  void setSysexMidiCallback( SysexMidiDataReceivedCallback callback );

  void collectMappings( MappingCollector collector );
}
