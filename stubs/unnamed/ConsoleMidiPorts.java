package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the machine's MIDI hardware: one input and one output, both named "Console". Each
 * line of standard input is a message on the input, written as hex bytes ("B0 07 64", or a sysex
 * "F0 ... F7"); each message sent to the output is printed as such a line on standard output.
 */
public class ConsoleMidiPorts implements MidiPortProvider
{
  public static final String PORT_NAME = "Console";

  private final List<InputPort> ports = new CopyOnWriteArrayList<>();


  @Override
  public boolean hasInput( final String name )
  {
    return PORT_NAME.equals( name );
  }


  @Override
  public boolean hasOutput( final String name )
  {
    return PORT_NAME.equals( name );
  }


  @Override
  public void openInput( final String name,
                         final InputPort port )
  {
    ports.add( port );
  }


  @Override
  public OutputPort openOutput( final String name )
  {
    return new ConsoleOutput();
  }


  /**
   * One line of standard input. Empty lines are skipped; a line that is not hex bytes is reported
   * on standard error.
   */
  public void receive( final String line )
  {
    final byte[] message;
    try
    {
      message = SysexCodec.fromHex( line );
    }
    catch( final HexParseException ex )
    {
      System.err.println( "Not a MIDI message: " + line );
      return;
    }

    if( message.length > 0 )
    {
      for( final InputPort port : ports )
        port.receive( message );
    }
  }


  /**
   * Prints what is sent until it is closed; sending after that fails.
   */
  private static final class ConsoleOutput implements OutputPort
  {
    private volatile boolean closed;


    @Override
    public void sendShortMessage( final int status,
                                  final int data1,
                                  final int data2 ) throws IOException
    {
      checkOpen();
      System.out.println( String.format( "%02X %02X %02X", status, data1, data2 ) );
    }


    @Override
    public void sendSysex( final byte[] data ) throws IOException
    {
      checkOpen();
      final StringBuilder line = new StringBuilder();
      for( final byte b : data )
        line.append( line.length() > 0 ? " " : "" ).append( String.format( "%02X", b & 0xFF ) );
      System.out.println( line );
    }


    private void checkOpen() throws IOException
    {
      if( closed )
        throw new IOException( "MIDI output closed" );
    }


    @Override
    public void close()
    {
      closed = true;
    }
  }
}
