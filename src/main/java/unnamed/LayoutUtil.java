package unnamed;

import com.drarovan.base.geom.Size;

/**
 * Places widgets in their parents.
 */
public final class LayoutUtil {
   private LayoutUtil() {
   }

   /**
    * A stretching widget fills its parent up to its maximum size, another takes its preferred size;
    * the space left over is put before it by the fractions, 0 at the start to 1 at the end.
    */
   public static void align(final ActionDispatcher widget, final float x, final float y) {
      final ActionDispatcher parent = widget.getParent();
      final Size size = widget.isStretch() ? widget.getMaximumSize() : widget.getPreferredSize();
      // Capped at the parent so the leftover is never negative; e.g. parent 200, preferred 50, x
      // 0.5 puts the widget at 75.
      final long width = Math.min(size.getWidth(), parent.getWidth());
      final long height = Math.min(size.getHeight(), parent.getHeight());
      widget.setBounds(Math.round((parent.getWidth() - width) * x), Math.round((parent.getHeight() - height) * y),
         width, height);
   }
}
