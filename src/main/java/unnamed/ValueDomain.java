package unnamed;

/**
 * The scale a value is shown in, such as decibels for a linear gain.
 */
public interface ValueDomain {
   /**
    * Maps a raw value into the domain's scale.
    */
   double toDomainValue(double value);
}
