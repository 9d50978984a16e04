package com.drarovan.ramona.core;

import com.drarovan.flt.app.AppContext;

import java.util.ArrayList;
import java.util.List;

import unnamed.AtomEvent;
import unnamed.ChangeListener;

/**
 * A signal in the document: running it tells its listeners.
 */
public class SignalTarget {
   private final List<ChangeListener> listeners = new ArrayList<>(2);

   /** Listeners are told at once on the document thread, else on it shortly after. */
   public void run() {
      final AtomEvent event = new AtomEvent(this, null, null);
      final AppContext app = AppContext.getInstance();
      if (app == null || app.isMainThread())
         notifyListeners(event);
      else
         app.runLater(() -> notifyListeners(event));
   }

   public void addListener(final ChangeListener listener) {
      assert listener != null;
      this.listeners.add(listener);
   }

   public void removeListener(final ChangeListener listener) {
      this.listeners.remove(listener);
   }

   private void notifyListeners(final AtomEvent event) {
      for (final ChangeListener listener : new ArrayList<>(this.listeners))
         listener.eventOccurred(event);
   }
}
