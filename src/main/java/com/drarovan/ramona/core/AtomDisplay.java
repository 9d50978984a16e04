package com.drarovan.ramona.core;

import java.util.function.Supplier;

import unnamed.ChangeListener;
import unnamed.ListenerList;

/**
 * What shows one field of a document object: it reads the field's value and tells its listeners of
 * each change the object reports (an AtomEvent from the object, with the old and the new value).
 */
public class AtomDisplay implements TargetDisplay, ObjectDisplay, HotRunnable {
   private final Object mOwner;
   /**
    * Read again on every call; the value is never cached here.
    */
   private final Supplier<Object> mValue;
   private final ListenerList mListeners = new ListenerList();

   public AtomDisplay(final Object owner, final Supplier<Object> value) {
      mOwner = owner;
      mValue = value;
   }

   public Object getValue() {
      return mValue.get();
   }

   public void addListener(final ChangeListener listener) {
      mListeners.addListener(listener);
   }

   public void removeListener(final ChangeListener listener) {
      mListeners.removeListener(listener);
   }

   /** The object changed the field from the old value. */
   public void changed(final Object oldValue) {
      // Reads the value now held as the new one, so this must be called after the field has
      // changed, not before.
      mListeners.fireValueChanged(mOwner, getValue(), oldValue);
   }
}
