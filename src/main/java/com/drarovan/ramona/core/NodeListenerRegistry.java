package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The node listeners registered with a document.
 */
public class NodeListenerRegistry {
   private final List<NodeListener> listeners = new ArrayList<>();

   public void addListener(final NodeListener listener) {
      assert listener != null;
      // A listener may be added only once. With assertions off, a duplicate is kept twice.
      assert !this.listeners.contains(listener);
      this.listeners.add(listener);
   }

   public void removeListener(final NodeListener listener) {
      assert this.listeners.contains(listener);
      // Removes one occurrence. An absent listener is ignored when assertions are off.
      this.listeners.remove(listener);
   }
}
