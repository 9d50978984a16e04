/*
 * List item for a file result. initialize stacks the drag widget over a layout holding a full-size
 * highlight rectangle, then resolves the item's File. It wires click, drag and hover only when the
 * absolute path is non-empty. Pointer enter/exit updates hoverState, setHovered updates the
 * inherited hover flag, and both feed updateHoverColor.
 */
package unnamed;

import java.io.File;

public class FileResultSession extends ResultItemWidget {
   private StackContainer container;
   /**
    * Set by onMouseEnter/onMouseExit. It starts false, so the updateHoverColor call at the end of
    * initialize paints the non-hovered look.
    */
   private BooleanState hoverState;
   private HighlightBackground backgroundPaint;
   private ShapeComponent hoverRect;
   private ConstrainedLayout mouseListener;

   protected FileResultSession() {
      this.hoverState = new BooleanState(false);
   }

   public static FileResultSession create(ResultEntry result, ActionDispatcher resultDrag, ResultViewContext manager, ResultListView context) {
      FileResultSession session = new FileResultSession();
      session.initialize(result, resultDrag, manager, context);
      session.markComplete();

      assert session.isComplete();

      return session;
   }

   protected final void initialize(ResultEntry result, ActionDispatcher resultDrag, ResultViewContext manager, ResultListView context) {
      super.initComponent();
      this.mouseListener = ConstrainedLayout.getFileDialogs();
      this.backgroundPaint = HighlightBackground.getFileDialogs();
      this.backgroundPaint.setOpacity(1.0F);
      this.hoverRect = ShapeComponent.create(this.backgroundPaint, 0, 17, 0, 0);
      this.hoverRect.setFillX(true);
      this.hoverRect.setFillY(true);
      // The painter sizes the rectangle to the session's full width and height.
      this.mouseListener.addWithLayout(this.hoverRect, new FileResultSessionPainter(this));
      this.container = StackContainer.getLoopBrace();
      this.container.addChild(resultDrag);
      this.container.addChild(this.mouseListener);
      this.setRoot((ActionDispatcher)this.container);
      // Resolve the file behind the result item.
      Object meta = result.getItem();
      // A File is used as is, a PresetResult gives its file, and a PathItem's path is wrapped in a
      // File. Any other item type throws IllegalStateException naming its class.
      File file;
      if (meta instanceof File) {
         file = (File)meta;
      } else if (meta instanceof PresetResult) {
         file = ((PresetResult)meta).getFile();
      } else {
         if (!(meta instanceof PathItem)) {
            throw new IllegalStateException("Cannot determine file for result item " + meta.getClass());
         }

         file = new File(((PathItem)meta).getPath());
      }

      StringTarget path = new StringHolder(file.getAbsolutePath());
      // The action listener, drag source and hover binding are installed only when the path string
      // is non-empty. Without them the item is shown but not interactive.
      if (!((String)path.getValue()).isEmpty()) {
         this.backgroundPaint.addListener(new FileResultActionListener(this, manager, context, result, path));
         this.installDragSource(this.getContent(), new FileDragSource(manager.getDragSupport(), new FilePathPayload(manager.getTransferSupport(), path)));
         this.bindHover(this.backgroundPaint.getHoverState(), this.getContent());
      }

      // Runs after the style is initialised, so the first colour choice uses the styled hover
      // colours.
      this.initStyle();
      this.updateHoverColor();
   }

   @Override
   public boolean wantsHoverEvents() {
      return true;
   }

   @Override
   protected void onMouseEnter(MouseEnterEvent event) {
      super.onMouseEnter(event);
      // The state is set before updateHoverColor, which reads it.
      this.hoverState.setBoolValue(Boolean.valueOf(true));
      this.updateHoverColor();
   }

   @Override
   protected void onMouseExit(MouseExitEvent event) {
      super.onMouseExit(event);
      this.hoverState.setBoolValue(Boolean.valueOf(false));
      this.updateHoverColor();
   }

   @Override
   protected void setHovered(boolean isFocused) {
      super.setHovered(isFocused);
      this.updateHoverColor();
   }

   /**
    * The highlight is on when either hoverState or the inherited hover flag is true. The rectangle
    * takes the hover background colour only for hoverState. For example, setHovered(true) with the
    * pointer outside highlights the paint but leaves the rectangle transparent.
    */
   private void updateHoverColor() {
      boolean hovered = this.hoverState.getBoolValue() || this.isHovered();
      this.backgroundPaint.setHighlighted(hovered);
      boolean showBackground = this.hoverState.getBoolValue();
      this.hoverRect.setColor(showBackground ? (ConcreteInstrument)this.getHoverColor().getColor("Dark tree hover background change") : (ConcreteInstrument)this.getHoverColor().getTransparent());
   }
}
