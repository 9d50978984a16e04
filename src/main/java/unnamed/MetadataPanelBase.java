package unnamed;

import com.drarovan.base.geom.Region;

/**
 * A panel that shows the metadata of the result it is given; a subclass names its regions.
 */
public abstract class MetadataPanelBase extends WidgetComponent {
   /** The result shown, or null. */
   protected PresetResult content;

   /**
    * Subclasses call this to set up the panel's component.
    */
   protected void initPanel() {
      initComponent();
   }

   /**
    * Only stores the result; null means none is shown.
    */
   protected void setSource(final PresetResult content) {
      this.content = content;
   }

   /** Where a file can be dropped on the panel. */
   protected abstract Region getDropZone();

   /** Where the result's name is. */
   protected abstract Region getFontRegistry();

   /** Where the result's metadata is. */
   protected abstract Region getLanePanel();
}
