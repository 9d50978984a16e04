package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A boolean that is true while an item is the value of a selection (the selected result of a
 * session, the selected folder of a section, the selected scene), and tells its listeners when that
 * changes. It is not settable; a subclass that is says what setting it does.
 */
public class BooleanValueAdapter implements BooleanTarget {
   private final StringArrayTarget mSelection;
   private final Object mItem;
   private final List<ChangeListener> mListeners = new ArrayList<>(1);

   /** Follows the selection only while someone listens, so an unused adapter can be dropped. */
   private final ChangeListener mSelectionListener = new ChangeListener<AtomEvent>() {
      @Override
      public void eventOccurred(final AtomEvent event) {
         // Items are compared by identity, so an equal but distinct object does not count as
         // selected.
         final boolean wasSelected = event.getOldValue() == mItem;
         final boolean isSelected = event.getNewValue() == mItem;
         // Only a move into or out of mItem is passed on. A move between two other items is not.
         if (wasSelected != isSelected) {
            final AtomEvent change = new AtomEvent(BooleanValueAdapter.this, wasSelected, isSelected);
            // Listeners are told from a copy, so one can remove itself while being told.
            for (final ChangeListener listener : new ArrayList<>(mListeners))
               listener.eventOccurred(change);
         }
      }
   };

   public BooleanValueAdapter(final StringArrayTarget selection, final Object item) {
      assert selection != null;
      mSelection = selection;
      mItem = item;
   }

   @Override
   public boolean getBoolValue() {
      // With a null item, this is true while nothing is selected.
      return mSelection.getValue() == mItem;
   }

   @Override
   public Boolean getValue() {
      return getBoolValue();
   }

   @Override
   public boolean isSettable() {
      return false;
   }

   @Override
   public void setBoolValue(final boolean value) {
      // Always throws, as isSettable says.
      throw new UnsupportedOperationException("The selection of " + mItem + " cannot be set here");
   }

   public void setValue(final Boolean value) {
      // A null value throws when it is unboxed.
      setBoolValue(value.booleanValue());
   }

   @Override
   public void setValue(final Object value) {
      setValue((Boolean) value);
   }

   @Override
   public void addListener(final ChangeListener listener) {
      assert listener != null;
      // Follows the selection only from the first listener on.
      if (mListeners.isEmpty())
         mSelection.addListener(mSelectionListener);
      mListeners.add(listener);
   }

   @Override
   public void removeListener(final ChangeListener listener) {
      // Stops following when the last listener goes. Removing a listener that was never added does
      // nothing.
      if (mListeners.remove(listener) && mListeners.isEmpty())
         mSelection.removeListener(mSelectionListener);
   }
}
