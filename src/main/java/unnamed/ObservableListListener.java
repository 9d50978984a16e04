package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list change listener that adds itself to the lists it follows, by default one at a time.
 */
public abstract class ObservableListListener<T> extends ListChangeListener<T> {
   private final boolean allowsSeveralSources;
   private final List<ObservableList<T>> sources = new ArrayList<>(1);

   protected ObservableListListener(final boolean allowsSeveralSources) {
      this.allowsSeveralSources = allowsSeveralSources;
   }

   public void addSource(final ObservableList<T> list) {
      assert list != null;
      // A listener follows one list at a time unless it was made to allow several; remove the old
      // source before adding another.
      assert this.allowsSeveralSources || this.sources.isEmpty();
      this.sources.add(list);
      // The list is recorded in sources first, so it is already known here when addedAsListenerTo
      // runs.
      list.addListener(this);
   }

   public void removeSource(final ObservableList<T> list) {
      assert this.sources.contains(list);
      // Detaches from the list before forgetting it, so aboutToRemoveAsListenerFrom still finds it
      // among the sources.
      list.removeListener(this);
      this.sources.remove(list);
   }
}
