package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * A cursor over document items: the item it is on (an observable value, null when on none),
 * whether it can move to a next or a previous item, and whether it is pinned. It moves through the
 * first navigator with items that its move listeners offer (a bank that follows the cursor), else
 * through its own items. Its listeners hear of every move.
 */
public abstract class CursorTarget {
   /**
    * Starts on no item. The stored value is a Target, which getCurrent casts back.
    */
   private final StringArrayState current = new StringArrayState(null);
   private final BooleanState hasNext = new BooleanState(false);
   private final BooleanState hasPrevious = new BooleanState(false);
   private final BooleanState pinned = new BooleanState(false);
   private final List<CursorMoveListener> moveListeners = new ArrayList<>(2);
   private final List<ChangeListener> listeners = new ArrayList<>(2);

   /** The items the cursor can be on, in order. */
   protected abstract List<? extends Target> getItems();

   public StringArrayTarget getValue() {
      return this.current;
   }

   public BooleanTarget getHasNext() {
      return this.hasNext;
   }

   public BooleanTarget getHasPrevious() {
      return this.hasPrevious;
   }

   public BooleanTarget isPinned() {
      return this.pinned;
   }

   public Target getCurrent() {
      return (Target) this.current.getValue();
   }

   public Target getFirst() {
      final CursorNavigator navigator = getNavigator();
      if (navigator != null)
         return navigator.getFirstItem(getCurrent());
      final List<? extends Target> items = getItems();
      return items.isEmpty() ? null : items.get(0);
   }

   public Target getLast() {
      final CursorNavigator navigator = getNavigator();
      if (navigator != null)
         return navigator.getLastItem(getCurrent());
      final List<? extends Target> items = getItems();
      return items.isEmpty() ? null : items.get(items.size() - 1);
   }

   /** From no item, or one that is not among the items, the next item is the first. */
   public Target getNext() {
      final CursorNavigator navigator = getNavigator();
      if (navigator != null)
         return navigator.getNextItem(getCurrent());
      final List<? extends Target> items = getItems();
      final int index = items.indexOf(getCurrent());
      // For a null or missing current item, indexOf gives -1, so the next item is items.get(0).
      // From the last item, index + 1 equals the size, so there is none.
      return index + 1 < items.size() ? items.get(index + 1) : null;
   }

   /** From no item the previous item is the first; from one not among the items there is none. */
   public Target getPrevious() {
      final CursorNavigator navigator = getNavigator();
      if (navigator != null)
         return navigator.getPreviousItem(getCurrent());
      // Needed because indexOf(null) gives -1, which would otherwise yield no previous item.
      if (getCurrent() == null)
         return getFirst();
      final List<? extends Target> items = getItems();
      final int index = items.indexOf(getCurrent());
      // Both the first item (index 0) and a missing one (-1) give none.
      return index > 0 ? items.get(index - 1) : null;
   }

   public void select(final Target item) {
      // select never moves the cursor to no item; only itemsChanged does.
      assert item != null;
      moveTo(item);
   }

   public void selectNext() {
      final Target next = getNext();
      if (next != null)
         select(next);
   }

   public void selectPrevious() {
      final Target previous = getPrevious();
      if (previous != null)
         select(previous);
   }

   public void selectFirst() {
      final Target first = getFirst();
      if (first != null)
         select(first);
   }

   public void selectLast() {
      final Target last = getLast();
      if (last != null)
         select(last);
   }

   public void addListener(final CursorMoveListener listener) {
      assert listener != null;
      this.moveListeners.add(listener);
   }

   public void removeListener(final CursorMoveListener listener) {
      this.moveListeners.remove(listener);
   }

   public void addListener(final ChangeListener listener) {
      assert listener != null;
      this.listeners.add(listener);
   }

   public void removeListener(final ChangeListener listener) {
      this.listeners.remove(listener);
   }

   /**
    * Subclasses call this when their items changed. A cursor whose item left the items is then on
    * none.
    */
   protected void itemsChanged() {
      final Target item = getCurrent();
      // Moving to null also refreshes the neighbours and tells all listeners.
      if (item != null && !getItems().contains(item))
         moveTo(null);
      else
         updateNeighbours();
   }

   /** Calls itemsChanged after the current event, once the items about to leave are gone. */
   protected void itemsChangedLater() {
      final AppContext app = AppContext.getInstance();
      // Without an AppContext the call is dropped, not run at once.
      if (app != null)
         app.runLater(this::itemsChanged);
   }

   private void moveTo(final Target item) {
      final Target oldItem = getCurrent();
      this.current.setValue(item);
      // The neighbours are updated before any listener hears, so listeners read the new hasNext
      // and hasPrevious.
      updateNeighbours();
      // Iterates over copies so that listeners may add or remove listeners while being told.
      for (final CursorMoveListener listener : new ArrayList<>(this.moveListeners))
         listener.cursorMovedToItem(item);
      // Move listeners hear first, then change listeners get the old and new item. Either item may
      // be null.
      final AtomEvent event = new AtomEvent(this, oldItem, item);
      for (final ChangeListener listener : new ArrayList<>(this.listeners))
         listener.eventOccurred(event);
   }

   private void updateNeighbours() {
      this.hasNext.setBoolValue(getNext() != null);
      this.hasPrevious.setBoolValue(getPrevious() != null);
   }

   private CursorNavigator getNavigator() {
      for (final CursorMoveListener listener : this.moveListeners) {
         final CursorNavigator navigator = listener.getCursorNavigator();
         // A navigator counts only while it has a first item from the current one. This runs for
         // every neighbour query.
         if (navigator != null && navigator.getFirstItem(getCurrent()) != null)
            return navigator;
      }
      return null;
   }
}
