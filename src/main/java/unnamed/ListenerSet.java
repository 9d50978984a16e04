package unnamed;

import com.drarovan.ramona.core.ChildListRef;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners to a container's list of children: told of the children inserted and of those
 * about to be removed.
 */
public class ListenerSet {
   private final List<RemoteControlsListener> listeners = new ArrayList<>(2);

   public void add(final ChildListRef list, final RemoteControlsListener listener) {
      // Added first, then told of the children already there.
      this.listeners.add(listener);
      listener.addedAsListenerTo(list);
   }

   public void remove(final ChildListRef list, final RemoteControlsListener listener) {
      // Told before it is dropped, while the children can still be read.
      listener.aboutToRemoveAsListenerFrom(list);
      this.listeners.remove(listener);
   }

   /** Tells the listeners that count children were inserted at index. */
   public void add(final ChildListRef list, final int index, final int count) {
      // Goes over a copy, so a listener may add or remove listeners while being told.
      for (final RemoteControlsListener listener : new ArrayList<>(this.listeners))
         listener.insertedItems(list, index, count);
   }

   /** Tells the listeners that the count children at index are about to be removed. */
   public void remove(final ChildListRef list, final int index, final int count) {
      // A copy again, so the set may change during the calls.
      for (final RemoteControlsListener listener : new ArrayList<>(this.listeners))
         listener.aboutToRemoveItems(list, index, count);
   }

   public boolean isEmpty() {
      return this.listeners.isEmpty();
   }
}
