package com.drarovan.ramona.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Collects the targets an action affects; one added twice is collected once.
 */
public class TargetCollector {
   /**
    * LinkedHashSet keeps first-add order and drops a target already present by equals.
    */
   private final Set<Object> targets = new LinkedHashSet<>();

   public void add(final Object target) {
      this.targets.add(target);
   }

   public Set<Object> getTargets() {
      return this.targets;
   }
}
