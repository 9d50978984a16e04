/*
 * Panel that wraps one MetadataView. create initializes the panel and marks it complete. The three
 * region getters delegate to the view, layout stretches the view over the whole panel, and
 * setSource forwards content to the view.
 */
package unnamed;

import com.drarovan.base.geom.Region;

public class FileMetadataPanel extends MetadataPanelBase {
   private static final StyleAffix widgetSuffix = new StyleAffix("", "_widget");
   private final MetadataView view = MetadataView.create();

   public static FileMetadataPanel create() {
      FileMetadataPanel panel = new FileMetadataPanel();
      panel.initialize();
      panel.markComplete();

      assert panel.isComplete();

      return panel;
   }

   protected FileMetadataPanel() {
   }

   /**
    * The base panel and style are set up before the view gets its "_widget" style suffix and
    * placeholder label. The view is added as a child last.
    */
   protected final void initialize() {
      super.initPanel();
      this.initStyle();
      this.view.setStyleAffix(widgetSuffix);
      this.view.setPlaceholder((ActionDispatcher)TextLabel.withText("Select a file to see its metadata here"));
      this.addChild(this.view);
   }

   @Override
   protected Region getDropZone() {
      return this.view.getDropZone();
   }

   @Override
   protected Region getFontRegistry() {
      return this.view.getFontRegistry();
   }

   @Override
   protected Region getLanePanel() {
      return this.view.getLanePanel();
   }

   @Override
   protected void layoutChildren() {
      this.view.setBounds(0L, 0L, this.getWidth(), this.getHeight());
   }

   @Override
   protected void setSource(PresetResult content) {
      super.setSource(content);
      // Shows the inherited content field after the base class has handled the new source.
      this.view.display(this.content);
   }
}
