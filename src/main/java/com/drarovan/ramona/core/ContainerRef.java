package com.drarovan.ramona.core;

/**
 * A reference to a container in the tree it belongs to: the container and the tree's root.
 */
public class ContainerRef {
   private final SpecificTarget container;
   private final SpecificTarget root;

   public ContainerRef(final SpecificTarget container, final SpecificTarget root) {
      // Neither argument is checked. The root is kept as given, not worked out from the container.
      this.container = container;
      this.root = root;
   }
}
