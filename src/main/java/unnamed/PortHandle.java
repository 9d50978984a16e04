package unnamed;

/**
 * An open MIDI port of a driver session.
 */
public interface PortHandle
{
  /**
   * Closes the port this handle stands for.
   */
  void close();
}
