package com.drarovan.ramona.core;

import java.util.Collection;

import com.drarovan.flt.document.core.master.device.Modulator;

/**
 * The states of groups of document objects.
 */
public final class ObjectStates {
   private ObjectStates() {
   }

   /** Whether none of the modulators is in a container. */
   public static boolean areDetached(final Collection<Modulator> modulators) {
      // True for an empty collection. Stops at the first modulator that has an owner.
      for (final Modulator modulator : modulators)
         if (modulator.getOwner() != null)
            return false;
      return true;
   }
}
