package unnamed;

import com.drarovan.base.geom.Orientation;

import java.util.EnumMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The scroll position of a view along one orientation, in pixels from its start: one for each view
 * and orientation.
 */
public class ScrollModel {
   /**
    * Weak keys: a view's models can be dropped once the view is no longer held elsewhere. The
    * models hold no reference back to their view.
    */
   private static final Map<Object, Map<Orientation, ScrollModel>> MODELS = new WeakHashMap<>();

   private final Orientation orientation;
   private double position;

   private ScrollModel(final Orientation orientation) {
      this.orientation = orientation;
   }

   /**
    * Synchronized because WeakHashMap is not thread-safe. The same view and orientation always
    * give the same model.
    */
   public static synchronized ScrollModel forView(final ResultListView view, final Orientation orientation) {
      return MODELS.computeIfAbsent(view, v -> new EnumMap<>(Orientation.class)).computeIfAbsent(orientation,
         ScrollModel::new);
   }

   public Orientation getOrientation() {
      return this.orientation;
   }

   public double getPosition() {
      return this.position;
   }

   /** Never before the start. */
   public void scrollBy(final double delta) {
      // Clamped only below. Position 5 scrolled by -8 gives 0.
      this.position = Math.max(0, this.position + delta);
   }
}
