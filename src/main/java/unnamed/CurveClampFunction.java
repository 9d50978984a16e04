/*
 * Snaps a timeline position to nearby points on a grid whose items include curve segments. Each
 * query asks curveSource for the items at the position and only proceeds when the first one is a
 * CurveSegment; otherwise it returns negative infinity. Inside the segment's open interval, the
 * position is shifted into profile space by subtracting the segment start and adding its offset.
 * The profile's sampler and breakpoint series then give candidates there, each shifted back to the
 * timeline, and a note from curveSource may replace the candidate. NaN marks "no candidate yet",
 * and negative infinity is returned when none is found.
 */
package unnamed;

import java.util.List;

/***
 * Snaps a position to the closest curve sample, curve breakpoint or note
 * found around it.
 *
 */
class CurveClampFunction extends StepGrid {
   /**
    * Grid queried for the items, notes and end positions that every snapping method starts from;
    * set once by the constructor.
    */
   private final NoteGrid curveSource;

   public CurveClampFunction(final NoteGrid source) {
      super();
      this.curveSource = source;
   }

   /**
    * Returns whichever of two candidates lies nearer to p_value. closestUnder comes from the
    * ceiling-side searches and the note from ceilingNote; closestAbove comes from the lower-side
    * searches and the end of the note from lowerNote. Example: p_value 13, closestUnder 14,
    * closestAbove 11.5 give distances 1 and 1.5, so 14 is returned. On equal distances
    * closestUnder wins, because the final test is a strict greater-than.
    */
   @Override
   public double closestRoot(final double p_value) {
      double closestUnder = Double.NaN;
      double closestAbove = Double.NaN;
      // Only the first item is examined; the assert below checks that there is exactly one, but
      // only when assertions are enabled.
      final List<?> items = this.curveSource.itemsAt(p_value);
      if ((items != null) && !items.isEmpty()) {
         final Object item = items.get(0);
         if (item instanceof CurveSegment) {
            assert (items.size() == 1);
            final CurveSegment aSegment = (CurveSegment) item;
            final double clipStart = aSegment.getPosition();
            final double clipEnd = this.curveSource.endPosition(aSegment, clipStart, null);
            final double clipLoop = aSegment.getOffset();
            // Open interval: a p_value exactly on the segment start or end skips the profile
            // search, leaving only the grid notes to supply candidates.
            if ((p_value > clipStart) && (p_value < clipEnd)) {
               // Maps the timeline position into profile space. Example: segment start 10, offset
               // 2 and p_value 13 give 5; a sample at profile position 6 maps back through (6 +
               // 10) - 2 to 14.
               final double position = (p_value - clipStart) + clipLoop;
               final CurveProfile profile = aSegment.getProfile();
               final CurveSampler cs = profile.getSampler();
               final ProfileSeries breakpoints = profile.getSeries();
               final SampleValue bottomSample = cs.ceilingSample(position);
               // The breakpoint series is searched by the curve value at the position, not by the
               // position itself, so a breakpoint that is found is turned back into a profile
               // position with positionOf.
               final double marker = cs.valueAt(position);
               // A reversed segment searches the series in the opposite value direction, floor
               // instead of ceiling, and mirrors the comparison below.
               final boolean flip = aSegment.isReversed();
               /// breakpoint in search direction, mirrored when the segment is reversed
               final Note borderHigh = flip ? breakpoints.floorPoint(marker) : breakpoints
                  .ceilingPoint(marker);
               // With both candidates, the sample is taken when its value does not pass the
               // breakpoint in the search direction, otherwise the breakpoint is taken; with one
               // candidate that one is used, and with neither closestUnder stays NaN.
               if ((borderHigh != null) && (bottomSample != null)) {
                  /// if we have both we must consider both
                  if (((!flip) && (bottomSample.getValue() <= borderHigh.getPosition()))
                     || (flip && (bottomSample.getValue() >= borderHigh.getPosition()))) {
                     /// use the sample position
                     closestUnder = (bottomSample.getPosition() + clipStart) - clipLoop;
                  } else {
                     /// use the breakpoint mapped back to a position
                     final double ydelta = cs.positionOf(borderHigh
                        .getPosition());
                     closestUnder = (ydelta + clipStart) - clipLoop;
                  }
               } else if (bottomSample != null) {
                  final double ydelta = bottomSample.getPosition();
                  closestUnder = (ydelta + clipStart) - clipLoop;
               } else if (borderHigh != null) {
                  final double ydelta = cs.positionOf(borderHigh
                     .getPosition());
                  closestUnder = (ydelta + clipStart) - clipLoop;
               }
               // The second search is skipped only when the first candidate equals p_value
               // exactly, since nothing can then lie nearer.
               if (Double.isNaN(closestUnder) || (closestUnder != p_value)) {
                  /// search the other direction as well
                  final SampleValue topSample = cs
                     .lowerSample(position);
                  final Note borderLow = flip ? breakpoints.higherPoint(marker) : breakpoints
                     .lowerPoint(marker);
                  if ((topSample != null) && (borderLow != null)) {
                     /// if we have both we must consider both
                     if (((!flip) && (topSample.getValue() >= borderLow.getPosition()))
                        || (flip && (topSample.getValue() <= borderLow.getPosition()))) {
                        /// use the sample position
                        closestAbove = (topSample.getPosition() + clipStart) - clipLoop;
                     } else {
                        /// use the breakpoint mapped back to a position
                        final double ydelta = cs.positionOf(borderLow
                           .getPosition());
                        closestAbove = (ydelta + clipStart) - clipLoop;
                     }
                  } else if (topSample != null) {
                     final double ydelta = topSample.getPosition();
                     closestAbove = (ydelta + clipStart) - clipLoop;
                  } else if (borderLow != null) {
                     final double ydelta = cs.positionOf(borderLow
                        .getPosition());
                     closestAbove = (ydelta + clipStart) - clipLoop;
                  }
               }
            }
            /// a note from the grid may lie closer
            final Note closestPoint = this.curveSource.ceilingNote(p_value);
            if (closestPoint != null) {
               // The ceiling note replaces closestUnder only when it lies strictly between the two
               // profile candidates, with a missing candidate imposing no limit on its side.
               if (((Double.isNaN(closestUnder)) || (closestPoint.getPosition() < closestUnder))
                  && ((Double.isNaN(closestAbove)) || (closestPoint.getPosition() > closestAbove))) {
                  closestUnder = closestPoint.getPosition();
               }
            }
            // For the previous note the candidate is where that note ends, as computed by
            // endPosition, not where it starts; it replaces closestAbove only when it falls
            // between closestAbove and closestUnder.
            final Note exitPoint = this.curveSource.lowerNote(p_value);
            if ((exitPoint != null)) {
               final double position = exitPoint.getPosition();
               final double exit = this.curveSource.endPosition((TimelineItem) exitPoint, position, null);
               if (((Double.isNaN(closestAbove)) || (exit > closestAbove))
                  && ((Double.isNaN(closestUnder)) || (exit < closestUnder))) {
                  closestAbove = exit;
               }
            }
            // NaN means no candidate: with one side missing the other is returned, and with both
            // present the nearer one is returned.
            if (Double.isNaN(closestAbove) && Double.isNaN(closestUnder)) {
               return Double.NEGATIVE_INFINITY;
            } else if (Double.isNaN(closestAbove) && !Double.isNaN(closestUnder)) {
               return closestUnder;
            } else if (!Double.isNaN(closestAbove) && Double.isNaN(closestUnder)) {
               return closestAbove;
            } else if (Math.abs(closestUnder - p_value) > Math
               .abs(p_value - closestAbove)) {
               return closestAbove;
            } else {
               return closestUnder;
            }
         }
      }
      // Reached when the items are null or empty, or when the first item is not a CurveSegment.
      return Double.NEGATIVE_INFINITY;
   }

   /**
    * Single-direction form of the first search in closestRoot. ceilingSample and the ceiling
    * breakpoint (floor when reversed) give the profile candidate, then the note from ceilingNote
    * wins whenever it lies before that candidate. Unlike closestRoot, no second candidate or exit
    * point limits that replacement.
    */
   @Override
   public double ceilingValue(final double p_value) {
      final List<?> items = this.curveSource.itemsAt(p_value);
      // No items at p_value means there is nothing to snap to.
      if ((items == null) || items.isEmpty()) {
         return Double.NEGATIVE_INFINITY;
      }
      double closestUnder = Double.NaN;
      final Object item = items.get(0);
      if (item instanceof CurveSegment) {
         assert (items.size() == 1);
         final CurveSegment aSegment = (CurveSegment) item;
         final double clipStart = aSegment.getPosition();
         // Segment end on the timeline, computed by curveSource from the segment and its start;
         // the open interval between start and end gates the profile search.
         final double clipEnd = this.curveSource.endPosition(aSegment, clipStart, null);
         final double sourceLoop = aSegment.getOffset();
         if ((p_value > clipStart) && (p_value < clipEnd)) {
            final double targetValue = (p_value - clipStart) + sourceLoop;
            final CurveProfile profile = aSegment.getProfile();
            final CurveSampler cs = profile.getSampler();
            final ProfileSeries breakpoints = profile.getSeries();
            final SampleValue bottomSample = cs.ceilingSample(targetValue);
            final double marker = cs.valueAt(targetValue);
            final boolean flip = aSegment.isReversed();
            /// breakpoint in search direction, mirrored when the segment is reversed
            final Note borderHigh = flip ? breakpoints.floorPoint(marker) : breakpoints
               .ceilingPoint(marker);
            if ((borderHigh != null) && (bottomSample != null)) {
               /// if we have both we must consider both
               if (((!flip) && (bottomSample.getValue() <= borderHigh.getPosition()))
                  || (flip && (bottomSample.getValue() >= borderHigh.getPosition()))) {
                  /// use the sample position
                  closestUnder = (bottomSample.getPosition() + clipStart) - sourceLoop;
               } else {
                  /// use the breakpoint mapped back to a position
                  final double ydelta = cs.positionOf(borderHigh.getPosition());
                  closestUnder = (ydelta + clipStart) - sourceLoop;
               }
            } else if (bottomSample != null) {
               final double ydelta = bottomSample.getPosition();
               closestUnder = (ydelta + clipStart) - sourceLoop;
            } else if (borderHigh != null) {
               final double ydelta = cs.positionOf(borderHigh.getPosition());
               closestUnder = (ydelta + clipStart) - sourceLoop;
            }
         }
         /// a note from the grid may lie closer
         final Note closestPoint = this.curveSource.ceilingNote(p_value);
         if (closestPoint != null) {
            if ((Double.isNaN(closestUnder)) || (closestPoint.getPosition() < closestUnder)) {
               closestUnder = closestPoint.getPosition();
            }
         }
         // Example: a profile candidate of 14 and a ceiling note at 12.5 give 12.5, since the
         // smaller position is kept.
         return (!Double.isNaN(closestUnder)) ? closestUnder
            : Double.NEGATIVE_INFINITY;
      }
      return Double.NEGATIVE_INFINITY;
   }

   /**
    * Same shape as ceilingValue, but it uses higherSample, the higher breakpoint (lower when
    * reversed) and higherNote; of the candidates found, the smallest position is returned.
    */
   @Override
   public double floorValue(final double p_value) {
      final List<?> items = this.curveSource.itemsAt(p_value);
      if ((items == null) || items.isEmpty()) {
         return Double.NEGATIVE_INFINITY;
      }
      double closestAbove = Double.NaN;
      final Object item = items.get(0);
      if (item instanceof CurveSegment) {
         assert (items.size() == 1);
         final CurveSegment aSegment = (CurveSegment) item;
         final double clipStart = aSegment.getPosition();
         final double clipEnd = this.curveSource.endPosition(aSegment, clipStart, null);
         final double sourceLoop = aSegment.getOffset();
         if ((p_value > clipStart) && (p_value < clipEnd)) {
            final double targetValue = (p_value - clipStart) + sourceLoop;
            final CurveProfile profile = aSegment.getProfile();
            final CurveSampler cs = profile.getSampler();
            final ProfileSeries breakpoints = profile.getSeries();
            final SampleValue topSample = cs.higherSample(targetValue);
            final double marker = cs.valueAt(targetValue);
            final boolean flip = aSegment.isReversed();
            /// breakpoint in search direction, mirrored when the segment is reversed
            final Note borderLow = flip ? breakpoints.lowerPoint(marker) : breakpoints
               .higherPoint(marker);
            // The sample is preferred when its value is at or below the breakpoint's for a forward
            // segment, or at or above it for a reversed one, the same test ceilingValue applies.
            if ((topSample != null) && (borderLow != null)) {
               /// if we have both we must consider both
               if (((!flip) && (topSample.getValue() <= borderLow.getPosition()))
                  || (flip && (topSample.getValue() >= borderLow.getPosition()))) {
                  /// use the sample position
                  closestAbove = (topSample.getPosition() + clipStart) - sourceLoop;
               } else {
                  /// use the breakpoint mapped back to a position
                  final double ydelta = cs.positionOf(borderLow.getPosition());
                  closestAbove = (ydelta + clipStart) - sourceLoop;
               }
            } else if (topSample != null) {
               final double ydelta = topSample.getPosition();
               closestAbove = (ydelta + clipStart) - sourceLoop;
            } else if (borderLow != null) {
               final double ydelta = cs.positionOf(borderLow.getPosition());
               closestAbove = (ydelta + clipStart) - sourceLoop;
            }
         }
         /// a note from the grid may lie closer
         final Note closestPoint = this.curveSource.higherNote(p_value);
         if (closestPoint != null) {
            // As in ceilingValue, the note wins when it lies before the profile candidate, so the
            // earlier of the two is returned.
            if ((Double.isNaN(closestAbove)) || (closestPoint.getPosition() < closestAbove)) {
               closestAbove = closestPoint.getPosition();
            }
         }
         return (!Double.isNaN(closestAbove)) ? closestAbove
            : Double.NEGATIVE_INFINITY;
      }
      return Double.NEGATIVE_INFINITY;
   }

   /**
    * Mirror of ceilingValue toward lower positions. floorSample and the floor breakpoint (ceiling
    * when reversed) give the profile candidate, and the note from floorNote replaces it when it
    * lies later, so the largest candidate is returned.
    */
   @Override
   public double lowerBound(final double p_value) {
      final List<?> items = this.curveSource.itemsAt(p_value);
      if ((items == null) || items.isEmpty()) {
         return Double.NEGATIVE_INFINITY;
      }
      double lowerLimit = Double.NaN;
      final Object item = items.get(0);
      if (item instanceof CurveSegment) {
         assert (items.size() == 1);
         final CurveSegment aSegment = (CurveSegment) item;
         final double clipStart = aSegment.getPosition();
         final double sourceLoop = aSegment.getOffset();
         // Unlike ceilingValue and floorValue, the segment end here comes from getEnd on the
         // segment, not from curveSource.endPosition.
         if ((p_value > clipStart) && (p_value < aSegment.getEnd())) {
            final double targetValue = (p_value - clipStart) + sourceLoop;
            final CurveProfile profile = aSegment.getProfile();
            final CurveSampler cs = profile.getSampler();
            final ProfileSeries breakpoints = profile.getSeries();
            final SampleValue bottomSample = cs.floorSample(targetValue);
            final double marker = cs.valueAt(targetValue);
            final boolean flip = aSegment.isReversed();
            /// breakpoint in search direction, mirrored when the segment is reversed
            final Note borderHigh = flip ? breakpoints.ceilingPoint(marker) : breakpoints
               .floorPoint(marker);
            // The sample is taken when its value is at or above the breakpoint's for a forward
            // segment, or at or below it for a reversed one; this reverses the ceilingValue test
            // because the search runs downward.
            if ((borderHigh != null) && (bottomSample != null)) {
               /// if we have both we must consider both
               if (((!flip) && (bottomSample.getValue() >= borderHigh.getPosition()))
                  || (flip && (bottomSample.getValue() <= borderHigh.getPosition()))) {
                  /// use the sample position
                  lowerLimit = (bottomSample.getPosition() + clipStart) - sourceLoop;
               } else {
                  /// use the breakpoint mapped back to a position
                  final double ydelta = cs.positionOf(borderHigh.getPosition());
                  lowerLimit = (ydelta + clipStart) - sourceLoop;
               }
            } else if (bottomSample != null) {
               final double ydelta = bottomSample.getPosition();
               lowerLimit = (ydelta + clipStart) - sourceLoop;
            } else if (borderHigh != null) {
               final double ydelta = cs.positionOf(borderHigh.getPosition());
               lowerLimit = (ydelta + clipStart) - sourceLoop;
            }
         }
         /// a note from the grid may lie closer
         final Note closestPoint = this.curveSource.floorNote(p_value);
         if (closestPoint != null) {
            // Example: a profile candidate of 11 and a floor note at 11.5 give 11.5, the later of
            // the two.
            if ((Double.isNaN(lowerLimit)) || (closestPoint.getPosition() > lowerLimit)) {
               lowerLimit = closestPoint.getPosition();
            }
         }
         return (!Double.isNaN(lowerLimit)) ? lowerLimit : Double.NEGATIVE_INFINITY;
      }
      return Double.NEGATIVE_INFINITY;
   }

   /**
    * Uses lowerSample, the lower breakpoint (higher when reversed) and lowerNote, keeping the
    * later candidate as lowerBound does. These are the same candidates as the second search in
    * closestRoot, but without its exit-point step.
    */
   @Override
   public double upperBound(final double p_value) {
      final List<?> items = this.curveSource.itemsAt(p_value);
      if ((items == null) || items.isEmpty()) {
         return Double.NEGATIVE_INFINITY;
      }
      double upperLimit = Double.NaN;
      final Object item = items.get(0);
      if (item instanceof CurveSegment) {
         assert (items.size() == 1);
         final CurveSegment aSegment = (CurveSegment) item;
         final double clipStart = aSegment.getPosition();
         final double sourceLoop = aSegment.getOffset();
         if ((p_value > clipStart) && (p_value < aSegment.getEnd())) {
            final double targetValue = (p_value - clipStart) + sourceLoop;
            final CurveProfile profile = aSegment.getProfile();
            final CurveSampler cs = profile.getSampler();
            final ProfileSeries breakpoints = profile.getSeries();
            final SampleValue topSample = cs.lowerSample(targetValue);
            final double marker = cs.valueAt(targetValue);
            final boolean flip = aSegment.isReversed();
            /// breakpoint in search direction, mirrored when the segment is reversed
            final Note borderLow = flip ? breakpoints.higherPoint(marker) : breakpoints
               .lowerPoint(marker);
            if ((topSample != null) && (borderLow != null)) {
               /// if we have both we must consider both
               if (((!flip) && (topSample.getValue() >= borderLow.getPosition()))
                  || (flip && (topSample.getValue() <= borderLow.getPosition()))) {
                  /// use the sample position
                  upperLimit = (topSample.getPosition() + clipStart) - sourceLoop;
               } else {
                  /// use the breakpoint mapped back to a position
                  final double ydelta = cs.positionOf(borderLow.getPosition());
                  upperLimit = (ydelta + clipStart) - sourceLoop;
               }
            } else if (topSample != null) {
               final double ydelta = topSample.getPosition();
               upperLimit = (ydelta + clipStart) - sourceLoop;
            } else if (borderLow != null) {
               final double ydelta = cs.positionOf(borderLow.getPosition());
               upperLimit = (ydelta + clipStart) - sourceLoop;
            }
         }
         /// a note from the grid may lie closer
         final Note closestPoint = this.curveSource.lowerNote(p_value);
         if (closestPoint != null) {
            if ((Double.isNaN(upperLimit)) || (closestPoint.getPosition() > upperLimit)) {
               upperLimit = closestPoint.getPosition();
            }
         }
         // Negative infinity, not NaN, signals that neither the profile nor the grid supplied a
         // position.
         return (!Double.isNaN(upperLimit)) ? upperLimit : Double.NEGATIVE_INFINITY;
      }
      return Double.NEGATIVE_INFINITY;
   }
}
