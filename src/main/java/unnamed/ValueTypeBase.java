package unnamed;

/**
 * What a value is shown in: the domain its number is converted to and the unit it is shown with.
 */
public interface ValueTypeBase {
   /**
    * Either may be null; ValueFormatter then leaves the number as is.
    */
   ValueDomain getDomain();

   ValueUnit getUnit();
}
