package unnamed;

import java.util.List;

/**
 * What fits the values of targets into a range: moves them into it, scales them to fill it, or
 * stretches them around their middle within it. Values run from 0 to 1.
 */
public abstract class CurveHost extends Base {
   /** Whether the values spread no wider than the range, so a move can fit them in. */
   public boolean canMove(final List targets, final AbstractControlParameter owner) {
      // Values run from 0 to 1, so a spread over 1 cannot fit any range.
      return !targets.isEmpty() && max(targets) - min(targets) <= 1.0;
   }

   /** Moves all values by one amount so that they lie from min to max, as far as they can. */
   public void move(final List targets, final double min, final double max, final AbstractControlParameter owner) {
      final double low = min(targets);
      final double high = max(targets);
      // Values 0.2 to 0.6 into 0.5 to 1 move up by 0.3. Values 0.6 to 0.9 into 0.2 to 0.7 move
      // down by 0.2 (max - high), since min - low (-0.4) is the smaller shift.
      final double delta = low < min ? min - low : high > max ? Math.max(max - high, min - low) : 0.0;
      for (final Object target : targets)
         ((TargetHandle) target).setValue(Numbers.normalize(((TargetHandle) target).getValue() + delta));
   }

   /** Whether the values differ, so they can be scaled. */
   public boolean canScale(final List targets, final AbstractControlParameter owner) {
      // Also guards against the division by high - low being zero in scale.
      return !targets.isEmpty() && min(targets) < max(targets);
   }

   /** Maps the values from their lowest and highest onto min and max. */
   public void scale(final List targets, final double min, final double max, final AbstractControlParameter owner) {
      final double low = min(targets);
      final double high = max(targets);
      for (final Object target : targets) {
         final TargetHandle handle = (TargetHandle) target;
         // Values 0.2, 0.4 and 0.6 scaled onto 0 to 1 become 0, 0.5 and 1.
         handle.setValue(Numbers.normalize(min + (handle.getValue() - low) / (high - low) * (max - min)));
      }
   }

   public boolean canStretch(final List targets, final AbstractControlParameter owner) {
      return !targets.isEmpty();
   }

   /** Moves each value away from the middle of the values by the factor, within min and max. */
   public void stretch(final List targets, final double factor, final double min, final double max,
      final AbstractControlParameter owner) {
      // This is the middle of the values, not of the range. Values 0.4 and 0.6 with factor 2
      // become 0.3 and 0.7.
      final double middle = (min(targets) + max(targets)) / 2;
      for (final Object target : targets) {
         final TargetHandle handle = (TargetHandle) target;
         handle.setValue(Math.max(min, Math.min(max, middle + (handle.getValue() - middle) * factor)));
      }
   }

   static double min(final List targets) {
      // An empty list gives Double.MAX_VALUE. The can methods check for emptiness first.
      double min = Double.MAX_VALUE;
      for (final Object target : targets)
         min = Math.min(min, ((TargetHandle) target).getValue());
      return min;
   }

   static double max(final List targets) {
      double max = -Double.MAX_VALUE;
      for (final Object target : targets)
         max = Math.max(max, ((TargetHandle) target).getValue());
      return max;
   }
}
