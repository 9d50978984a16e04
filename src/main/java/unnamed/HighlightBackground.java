package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The background of a row that lights up: its opacity, whether it is highlighted, whether the mouse
 * is over it, and the listeners told of each click on it (with its click count).
 */
public class HighlightBackground {
   private final BooleanState mHoverState = new BooleanState(false);
   private final List<ChangeListener> mListeners = new ArrayList<>(1);
   /**
    * Starts fully opaque; the setter stores any value as given.
    */
   private float mOpacity = 1.0f;
   private boolean mIsHighlighted;

   /** A new background. */
   public static HighlightBackground getFileDialogs() {
      // Each call makes a new instance; no state is shared between the instances.
      return new HighlightBackground();
   }

   public void setOpacity(final float opacity) {
      mOpacity = opacity;
   }

   public void setHighlighted(final boolean isHighlighted) {
      mIsHighlighted = isHighlighted;
   }

   public boolean isHighlighted() {
      return mIsHighlighted;
   }

   /** Whether the mouse is over the background. */
   public BooleanTarget getHoverState() {
      return mHoverState;
   }

   public void addListener(final ChangeListener listener) {
      assert listener != null;
      mListeners.add(listener);
   }

   /** The background was clicked: its listeners hear the click count. */
   public void click(final int clickCount) {
      // Iterates over a copy so that a listener can add listeners during a click without a
      // ConcurrentModificationException.
      for (final ChangeListener listener : new ArrayList<>(mListeners))
         listener.eventOccurred(Integer.valueOf(clickCount));
   }
}
