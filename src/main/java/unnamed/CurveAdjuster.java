package unnamed;

import com.drarovan.ramona.core.Project;
import com.drarovan.ramona.undo.UndoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adjusts the curvature of curve segments in a gesture: each set moves every curvature by the
 * amount from where the gesture began, within -1 to 1, and records the change in the project.
 */
public class CurveAdjuster {
   private final Project project;
   private final List<CurveSegment> segments;
   private final double[] start;
   private final boolean inverted;
   private double amount;

   /**
    * The segment was grabbed at the position; an inverted gesture bends the other way.
    */
   public CurveAdjuster(final Project project, final List segments, final CurveSegment grabbed, final double position,
      final boolean inverted) {
      assert project != null && segments.contains(grabbed);
      this.project = project;
      // Copied so that start[i] stays paired with segment i even if the caller's list changes.
      this.segments = new ArrayList<>(segments);
      this.start = new double[segments.size()];
      for (int i = 0; i < this.start.length; ++i)
         this.start[i] = this.segments.get(i).getCurvature();
      this.inverted = inverted;
   }

   /** Sets the amount of the gesture; 0 gives every segment the curvature it began with. */
   public void setCurve(final double amount) {
      // Each set records its own undo step from the previous amount, not from where the gesture
      // began.
      final double from = this.amount;
      this.amount = amount;
      apply(amount);
      UndoManager.forProject(this.project).record(() -> apply(from), () -> apply(amount));
   }

   private void apply(final double amount) {
      for (int i = 0; i < this.start.length; ++i)
         this.segments.get(i)
            .setCurvature(Math.max(-1.0, Math.min(1.0, this.start[i] + (this.inverted ? -amount : amount))));
   }
}
