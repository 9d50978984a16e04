package com.drarovan.ramona.core;

import com.drarovan.ramona.expression.Scope;

import unnamed.ChildOwner;
import unnamed.ObservableList;

/**
 * The children of a container as a list its listeners watch: it reads the container's children as
 * they are now.
 */
public class ChildListRef extends ObservableList {
   private final ChildOwner owner;

   public ChildListRef(final ChildOwner owner, final Scope scope) {
      this.owner = owner;
   }

   @Override
   public int size() {
      // Asks the owner on every call, with nothing cached. An index valid for one size may no
      // longer be valid if the children change between calls.
      return this.owner.getChildren().size();
   }

   @Override
   public Object get(final int index) {
      return this.owner.getChildren().get(index);
   }
}
