package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A widget with children, which it lays out each time its size changes; destroying it destroys
 * them.
 */
public abstract class ContainerComponent extends ActionDispatcher {
   private final List<BindableComponent> children = new ArrayList<>();

   public void addChild(final BindableComponent child) {
      assert child != null && !this.children.contains(child);
      // Added before the layout pass, so the new child is placed in this pass.
      this.children.add(child);
      if (child instanceof ActionDispatcher)
         ((ActionDispatcher) child).setParent(this);
      layoutChildren();
   }

   public void removeChild(final BindableComponent child) {
      assert this.children.contains(child);
      // No layout pass follows a removal.
      this.children.remove(child);
      if (child instanceof ActionDispatcher)
         ((ActionDispatcher) child).setParent(null);
   }

   public List<BindableComponent> getChildren() {
      // A read-only view that follows later changes.
      return Collections.unmodifiableList(this.children);
   }

   @Override
   public void setSize(final long width, final long height) {
      super.setSize(width, height);
      layoutChildren();
   }

   /** Places the children; a container that sizes none leaves them as they are. */
   protected void layoutChildren() {
   }

   @Override
   public void destroy() {
      // Children are destroyed before the list is cleared and before this widget itself.
      for (final BindableComponent child : this.children)
         child.destroy();
      this.children.clear();
      super.destroy();
   }

   public ContainerComponentClass getContainerComponentClass() {
      // Throws ClassCastException when the typed class is not a ContainerComponentClass.
      return (ContainerComponentClass) getTypedObjectClass();
   }

   public ContainerComponent asContainerComponent() {
      return this;
   }
}
