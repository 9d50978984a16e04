/*
 * Keeps one layout callback per child and, on each layout pass, hands every registered child to
 * its callback; removing a child drops its callback as well.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A container whose children are each placed by their own layout callback.
 */
public class ConstrainedLayout extends ContainerComponent {
   private final Map<ActionDispatcher, LayoutCallback> mCallbacks = new LinkedHashMap<>();

   /** A new, empty layout. */
   public static ConstrainedLayout getFileDialogs() {
      return new ConstrainedLayout();
   }

   public void addWithLayout(final ActionDispatcher child, final LayoutCallback callback) {
      assert callback != null;
      mCallbacks.put(child, callback);
      addChild(child);
   }

   @Override
   public void removeChild(final BindableComponent child) {
      super.removeChild(child);
      mCallbacks.remove(child);
   }

   @Override
   protected void layoutChildren() {
      // Children are visited in the order they were first added with addWithLayout, since the map
      // is linked; adding the same child again keeps its place but swaps in the new callback.
      for (final Map.Entry<ActionDispatcher, LayoutCallback> entry : mCallbacks.entrySet())
         entry.getValue().paint(entry.getKey());
   }
}
