package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * The samples of a curve by position; between two samples the curve runs straight.
 */
public class CurveSampler {
   private final TreeMap<Double, SampleValue> samples = new TreeMap<>();

   public CurveSampler(final SampleValue... samples) {
      for (final SampleValue sample : samples)
         this.samples.put(Double.valueOf(sample.getPosition()), sample);
   }

   /** The first sample at or after the position, or null. */
   public SampleValue ceilingSample(final double position) {
      return valueOf(this.samples.ceilingEntry(Double.valueOf(position)));
   }

   /** The last sample at or before the position, or null. */
   public SampleValue floorSample(final double position) {
      return valueOf(this.samples.floorEntry(Double.valueOf(position)));
   }

   /** The first sample after the position, or null. */
   public SampleValue higherSample(final double position) {
      return valueOf(this.samples.higherEntry(Double.valueOf(position)));
   }

   /** The last sample before the position, or null. */
   public SampleValue lowerSample(final double position) {
      return valueOf(this.samples.lowerEntry(Double.valueOf(position)));
   }

   /** The curve's value at the position; before the first and after the last sample, theirs; NaN without samples. */
   public double valueAt(final double position) {
      final SampleValue before = floorSample(position);
      final SampleValue after = ceilingSample(position);
      if (before == null)
         return after == null ? Double.NaN : after.getValue();
      // after equals before exactly on a sample, which also avoids dividing by zero.
      if (after == null || after == before)
         return before.getValue();
      final double ratio = (position - before.getPosition()) / (after.getPosition() - before.getPosition());
      // With samples (0, 0) and (4, 2), position 1 gives ratio 0.25 and value 0.5.
      return before.getValue() + ratio * (after.getValue() - before.getValue());
   }

   /** The first position where the curve has the value, or NaN when it never has it. */
   public double positionOf(final double value) {
      SampleValue before = null;
      for (final SampleValue sample : this.samples.values()) {
         if (sample.getValue() == value)
            return sample.getPosition();
         // The product is negative only when the value lies strictly between the two sample
         // values. Equality is caught above.
         if (before != null && (value - before.getValue()) * (value - sample.getValue()) < 0) {
            final double ratio = (value - before.getValue()) / (sample.getValue() - before.getValue());
            // With samples (0, 0) and (4, 2), value 1 gives ratio 0.5 and position 2.
            return before.getPosition() + ratio * (sample.getPosition() - before.getPosition());
         }
         before = sample;
      }
      return Double.NaN;
   }

   private static SampleValue valueOf(final Map.Entry<Double, SampleValue> entry) {
      return entry != null ? entry.getValue() : null;
   }
}
