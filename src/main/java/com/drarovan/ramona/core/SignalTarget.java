package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

import unnamed.AtomEvent;
import unnamed.ChangeListener;

/**
 * A signal in the document: running it tells its listeners.
 */
public class SignalTarget {
   private final List<ChangeListener> listeners = new ArrayList<>(2);

   /** Run on the document thread, where the listeners are told at once. */
   public void run() {
      final AtomEvent event = new AtomEvent(this, null, null);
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
}
