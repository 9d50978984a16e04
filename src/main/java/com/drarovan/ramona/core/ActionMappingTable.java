package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The mappings of actions: for each category or registry, the pairs of numbers registered under it,
 * in the order registered.
 */
public class ActionMappingTable {
   private final Map<Object, List<int[]>> mappings = new HashMap<>();

   public void register(final Object owner, final int from, final int to) {
      // Duplicate pairs are kept. Owners are told apart by their own equals and hashCode.
      this.mappings.computeIfAbsent(owner, key -> new ArrayList<>()).add(new int[] { from, to });
   }

   /** The pairs registered under the owner; none when nothing is. */
   public List<int[]> getMappings(final Object owner) {
      // The empty default is immutable. For a registered owner the stored list itself comes back,
      // so adding to it changes the table.
      return this.mappings.getOrDefault(owner, List.of());
   }
}
