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
}
