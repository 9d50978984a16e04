package unnamed;

/**
 * Makes the note mapping a port mapping stands for.
 */
public final class MappingFactory
{
  private MappingFactory()
  {
  }


  /**
   * Null when the port mapping maps something other than notes.
   */
  public static NoteMapping create( final PortMapping mapping )
  {
    // A null mapping also gives null, since instanceof is false for null.
    return mapping instanceof NoteMapping ? (NoteMapping)mapping : null;
  }
}
