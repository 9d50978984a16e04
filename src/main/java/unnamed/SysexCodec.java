package unnamed;

/**
 * Converts MIDI messages between bytes and hexadecimal text.
 */
public final class SysexCodec
{
  private static final char[] DIGITS = "0123456789abcdef".toCharArray();

  private SysexCodec()
  {
  }


  /**
   * Two lower-case digits per byte, without separators: { 0xF0, 0x7E } gives "f07e".
   */
  public static String toHex( final byte[] data )
  {
    final StringBuilder hex = new StringBuilder( data.length * 2 );
    for( final byte b : data )
    {
      // The mask drops the sign bits a negative byte brings: 0xF0 is -16, -16 >> 4 is -1, and
      // masked that is 15, "f".
      hex.append( DIGITS[(b >> 4) & 0xF] ).append( DIGITS[b & 0xF] );
    }
    return hex.toString();
  }


  /**
   * Either case is accepted and white space between the digits is ignored, so "F0 7E" and "f07e"
   * give the same bytes.
   */
  public static byte[] fromHex( final String hex ) throws HexParseException
  {
    // White space is removed anywhere, even inside a byte: "F 0" reads as 0xF0.
    final String digits = hex.replaceAll( "\\s", "" );
    if( digits.length() % 2 != 0 )
      throw new HexParseException( "Odd number of hex digits: " + hex );

    final byte[] data = new byte[digits.length() / 2];
    for( int i = 0; i < data.length; i++ )
    {
      final int high = Character.digit( digits.charAt( 2 * i ), 16 );
      final int low = Character.digit( digits.charAt( 2 * i + 1 ), 16 );
      if( high < 0 || low < 0 )
        throw new HexParseException( "Not a hex number: " + hex );
      // Values above 127 wrap into negative bytes: "f0" gives -16.
      data[i] = (byte)((high << 4) | low);
    }
    return data;
  }
}
