package com.drarovan.ramona.core;

import java.util.Objects;

/**
 * The address of a flag (a boolean property) of a document object: the object and the key of the
 * property in it. Two addresses of one flag are equal; as the cut handle of an object it serves
 * as its cut view, lane and track.
 */
public class ParamAddress implements CutView, CutLane, CutTrack {
   private final Target owner;
   private final Object key;

   public ParamAddress(final Target owner, final Object key) {
      assert owner != null;
      this.owner = owner;
      this.key = key;
   }

   @Override
   public boolean equals(final Object other) {
      // Owners compare by identity, keys by equals. Any subclass matches any other, so an
      // IntFieldRef and a ColorFieldRef of one owner and key are equal.
      return other instanceof ParamAddress && this.owner == ((ParamAddress) other).owner
         && Objects.equals(this.key, ((ParamAddress) other).key);
   }

   @Override
   public int hashCode() {
      // The owner's identity hash agrees with the identity test in equals. A null key hashes as 0.
      return System.identityHashCode(this.owner) * 31 + Objects.hashCode(this.key);
   }
}
