package unnamed;

/**
 * The MIDI ports of the machine, by name.
 */
public interface MidiPortProvider
{
  boolean hasInput( String name );

  /**
   * Tells whether the machine has an output of that name.
   */
  boolean hasOutput( String name );

  /**
   * From now on every message that arrives on the named input goes to the listener.
   */
  void openInput( String name, InputPort port );

  OutputPort openOutput( String name );
}
