package unnamed;

/**
 * A container that stacks its children, the first at the bottom, each filling it.
 */
public class StackContainer extends ContainerComponent {
   /** A new, empty stack. */
   public static StackContainer getLoopBrace() {
      return new StackContainer();
   }

   @Override
   protected void layoutChildren() {
      // Children that are not ActionDispatchers are left where they are; each other child gets the
      // whole container, from 0,0.
      for (final BindableComponent child : getChildren())
         if (child instanceof ActionDispatcher)
            ((ActionDispatcher) child).setBounds(0L, 0L, getWidth(), getHeight());
   }
}
