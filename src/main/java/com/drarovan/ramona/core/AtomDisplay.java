package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import unnamed.AtomEvent;
import unnamed.ChangeListener;

/**
 * What shows one field of a document object: it reads the field's value and tells its listeners of
 * each change the object reports (an AtomEvent from the object, with the old and the new value).
 */
public class AtomDisplay implements TargetDisplay, ObjectDisplay, HotRunnable {
   private final Object mOwner;
   private final Supplier<Object> mValue;
   private final List<ChangeListener> mListeners = new ArrayList<>(1);

   public AtomDisplay(final Object owner, final Supplier<Object> value) {
      mOwner = owner;
      mValue = value;
   }

   public Object getValue() {
      return mValue.get();
   }

   public void addListener(final ChangeListener listener) {
      assert listener != null;
      mListeners.add(listener);
   }

   public void removeListener(final ChangeListener listener) {
      mListeners.remove(listener);
   }

   /** The object changed the field from the old value. */
   public void changed(final Object oldValue) {
      final AtomEvent event = new AtomEvent(mOwner, oldValue, getValue());
      for (final ChangeListener listener : new ArrayList<>(mListeners))
         listener.eventOccurred(event);
   }
}
