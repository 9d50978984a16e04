package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * The breakpoints of a curve, as notes whose position is the curve value they mark.
 */
public class ProfileSeries {
   private final TreeMap<Double, Note> points = new TreeMap<>();

   public ProfileSeries(final Note... points) {
      // Points are keyed by position, so of two notes at the same position only the later one is
      // kept.
      for (final Note point : points)
         this.points.put(Double.valueOf(point.getPosition()), point);
   }

   /** The first breakpoint at or above the value, or null. */
   public Note ceilingPoint(final double value) {
      // With points at 1.0 and 2.0, ceilingPoint(1.5) and higherPoint(1.5) both give 2.0.
      // ceilingPoint(2.0) gives 2.0, but higherPoint(2.0) gives null.
      return pointOf(this.points.ceilingEntry(Double.valueOf(value)));
   }

   /** The last breakpoint at or below the value, or null. */
   public Note floorPoint(final double value) {
      return pointOf(this.points.floorEntry(Double.valueOf(value)));
   }

   /** The first breakpoint above the value, or null. */
   public Note higherPoint(final double value) {
      return pointOf(this.points.higherEntry(Double.valueOf(value)));
   }

   /** The last breakpoint below the value, or null. */
   public Note lowerPoint(final double value) {
      return pointOf(this.points.lowerEntry(Double.valueOf(value)));
   }

   /**
    * Gives null for an empty series, or for a value past the last point in the direction asked.
    */
   private static Note pointOf(final Map.Entry<Double, Note> entry) {
      return entry != null ? entry.getValue() : null;
   }
}
