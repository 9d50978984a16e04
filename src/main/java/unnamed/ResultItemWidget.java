package unnamed;

/**
 * A row of a results list: its content fills it, may be dragged by the drag source installed on it,
 * and the row is hovered while the hover state bound to it is true.
 */
public abstract class ResultItemWidget extends WidgetComponent {
   private ActionDispatcher mRoot;
   private FileDragSource mDragSource;

   protected void setRoot(final ActionDispatcher root) {
      // The root can be set only once, and it becomes a child of the row.
      assert mRoot == null;
      mRoot = root;
      addChild(root);
   }

   /** The row's content, its root. */
   protected ActionDispatcher getContent() {
      return mRoot;
   }

   protected void installDragSource(final ActionDispatcher content, final FileDragSource dragSource) {
      // Only the row's root may carry the drag source.
      assert content == mRoot;
      mDragSource = dragSource;
   }

   /** What a drag of the row's content carries, or null. */
   public FileDragSource getDragSource() {
      return mDragSource;
   }

   /** The row is hovered while the state is true. */
   protected void bindHover(final BooleanTarget hoverState, final ActionDispatcher content) {
      assert content == mRoot;
      // The hover follows later changes of the state. It is not set from the current value until
      // the state first changes.
      hoverState.addListener(event -> setHovered(hoverState.getBoolValue()));
   }

   @Override
   protected void layoutChildren() {
      // Until a root is set there is nothing to lay out.
      if (mRoot != null)
         mRoot.setBounds(0L, 0L, getWidth(), getHeight());
   }
}
