package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

import unnamed.AtomEvent;
import unnamed.ChangeListener;

/**
 * A signal in the document: running it tells its listeners.
 */
public class SignalTarget {
   /**
    * Duplicates are kept; removeListener takes out one occurrence at a time.
    */
   private final List<ChangeListener> listeners = new ArrayList<>(2);

   /** Run on the document thread, where the listeners are told at once. */
   public void run() {
      // The signal itself is the source; the old and new values are null.
      fireValueChanged(this, null, null);
   }

   /** Tells the listeners at once that the value of the source changed from the old to the new. */
   public void fireValueChanged(final Object source, final Object newValue, final Object oldValue) {
      // The event takes the old value before the new one, the reverse of this method's parameters.
      final AtomEvent event = new AtomEvent(source, oldValue, newValue);
      // Iterates over a copy, so a listener may add or remove listeners while being told. Such
      // changes count from the next event on.
      for (final ChangeListener listener : new ArrayList<>(this.listeners))
         listener.eventOccurred(event);
   }

   public void addListener(final ChangeListener listener) {
      assert listener != null;
      this.listeners.add(listener);
   }

   public void removeListener(final ChangeListener listener) {
      this.listeners.remove(listener);
   }

   public int getListenerCount() {
      return this.listeners.size();
   }
}
