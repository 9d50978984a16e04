package unnamed;

/**
 * A document's time signature: numerator over denominator, and the tick rate its beat times are
 * shown in. A new document has 4/4 in sixteenths.
 */
public class TimeSignatureSettings
{
  private final IntegerValueState numerator = new IntegerValueState( 4 );
  private final IntegerValueState denominator = new IntegerValueState( 4 );
  private final IntegerValueState tickRate = new IntegerValueState( 16 );
  /**
   * Declared after numerator and denominator, because the text reads and listens to them while it
   * is built, so they must exist first.
   */
  private final TimeSignatureText text = new TimeSignatureText();


  public IntegerTarget getNumerator()
  {
    return numerator;
  }


  public IntegerTarget getDenominator()
  {
    return denominator;
  }


  public IntegerTarget getTickRate()
  {
    return tickRate;
  }


  /**
   * The time signature as text, such as "4/4".
   */
  public StringTarget getStringValue()
  {
    return text;
  }


  /**
   * Follows the numerator and the denominator; setting a text like "7/8" sets both, and a text
   * that is not two positive numbers around a slash changes nothing.
   */
  private final class TimeSignatureText extends StringArrayState implements StringTarget
  {
    TimeSignatureText()
    {
      // Starts as "4/4", from the two defaults.
      super( numerator.getIntegerValue() + "/" + denominator.getIntegerValue() );
      numerator.addListener( event -> update() );
      denominator.addListener( event -> update() );
    }


    private void update()
    {
      // super.setValue, so the text is stored as it is instead of being parsed back into the two
      // numbers.
      super.setValue( numerator.getIntegerValue() + "/" + denominator.getIntegerValue() );
    }


    @Override
    public void setValue( final Object value )
    {
      // " 7 / 8 " splits into 7 and 8; "7/8/2" gives three parts and "7/" only one, so both are
      // ignored.
      final String[] parts = ((String)value).trim().split( "\\s*/\\s*" );
      if( parts.length != 2 )
        return;
      try
      {
        // Numbers beyond the int range throw and are ignored like any other text.
        final int newNumerator = Integer.parseInt( parts[0] );
        final int newDenominator = Integer.parseInt( parts[1] );
        if( newNumerator > 0 && newDenominator > 0 )
        {
          // The numerator is set first, so listeners to the text may see a mixed value such as
          // "7/4" before "7/8".
          numerator.setIntegerValue( newNumerator );
          denominator.setIntegerValue( newDenominator );
        }
      }
      catch( final NumberFormatException e )
      {
        // Not a time signature.
      }
    }
  }
}
