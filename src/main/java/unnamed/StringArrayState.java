package unnamed;

import com.drarovan.flt.app.AppContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A stored value that tells its listeners, on the document thread, when it changes.
 */
public class StringArrayState implements StringArrayTarget {
   private Object value;
   /**
    * A listener added twice is told twice; removeListener takes out one of them.
    */
   private final List<ChangeListener> listeners = new ArrayList<>(2);

   public StringArrayState(final Object value) {
      this.value = value;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   /**
    * Equal values (Objects.equals) are not a change; arrays are compared by identity.
    */
   @Override
   public void setValue(final Object value) {
      // The old value is kept for the event, since the field is overwritten before listeners are
      // told.
      final Object oldValue = this.value;
      if (!Objects.equals(oldValue, value)) {
         this.value = value;
         fireValueChanged(oldValue, value);
      }
   }

   @Override
   public boolean isSettable() {
      return true;
   }

   @Override
   public void addListener(final ChangeListener listener) {
      assert listener != null;
      this.listeners.add(listener);
   }

   @Override
   public void removeListener(final ChangeListener listener) {
      this.listeners.remove(listener);
   }

   protected void fireValueChanged(final Object oldValue, final Object newValue) {
      // The event carries the values from the moment of setting, so a queued one may arrive after
      // the value has changed again.
      final AtomEvent event = new AtomEvent(this, oldValue, newValue);
      final AppContext app = AppContext.getInstance();
      // Told at once on the document thread, else queued to it. Without an application there is
      // only one thread, the one setting the value.
      if (app == null || app.isMainThread())
         notifyListeners(event);
      else
         app.runLater(() -> notifyListeners(event));
   }

   /**
    * The listeners are read when this runs, so with a queued event a listener added in between is
    * told too.
    */
   private void notifyListeners(final AtomEvent event) {
      // A copy, so listeners may add or remove listeners while they are told; one removed meanwhile
      // is not told.
      for (final ChangeListener listener : new ArrayList<>(this.listeners))
         if (this.listeners.contains(listener))
            listener.eventOccurred(event);
   }
}
