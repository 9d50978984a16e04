package unnamed;

/**
 * The time base of a clip: its positions are in beats, and a measure holds a number of them.
 */
public class Timebase {
   private final double beatsPerMeasure;

   public Timebase(final double beatsPerMeasure) {
      assert beatsPerMeasure > 0;
      this.beatsPerMeasure = beatsPerMeasure;
   }

   /** The length of one beat. */
   public double getValue() {
      return 1.0;
   }

   /** The length of one of the unit. */
   public double getValueIn(final TimeUnit unit) {
      // With 3 beats per measure one measure is 3.0, since a beat is 1.0.
      return this.beatsPerMeasure * getValue();
   }
}
