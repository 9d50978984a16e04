package unnamed;

/**
 * Thrown when text that should hold hexadecimal bytes does not.
 */
public class HexParseException extends Exception
{
  /**
   * This is a checked exception, so callers that parse hex text must handle it.
   */
  public HexParseException( final String message )
  {
    super( message );
  }
}
