package unnamed;

import java.io.IOException;

/**
 * A MIDI output of a driver session.
 */
public interface OutputPort extends PortHandle
{
  /**
   * The status byte and two data bytes of a short MIDI message. MIDI data bytes run from 0 to 127.
   */
  void sendShortMessage( int status, int data1, int data2 ) throws IOException;

  void sendSysex( byte[] data ) throws IOException;
}
