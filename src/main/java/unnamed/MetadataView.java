package unnamed;

import com.drarovan.base.geom.Region;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows a result: its name, then its metadata, a line each; without one it shows its placeholder.
 * Its regions are the whole view (where a file can be dropped), the name's line and the metadata
 * lines below it.
 */
public class MetadataView extends WidgetComponent {
   /**
    * Height of the name's line; the name region is this tall, or the whole view when shorter.
    */
   private static final long LINE_HEIGHT = 17;
   /**
    * Shown in this order after category and creator.
    */
   private static final String[] ATTRIBUTES = {PresetMetadata.DEVICE, PresetMetadata.DEVICE_TYPE,
      PresetMetadata.PRESET_TYPE, PresetMetadata.FILE_TYPE, PresetMetadata.TAG};

   private final List<String> mLines = new ArrayList<>();
   private ActionDispatcher mPlaceholder;

   public static MetadataView create() {
      final MetadataView view = new MetadataView();
      view.initComponent();
      view.initStyle();
      view.markComplete();
      return view;
   }

   /** Shown while no result is. */
   public void setPlaceholder(final ActionDispatcher placeholder) {
      // Removed only while still a child, so an old placeholder is never removed twice.
      if (mPlaceholder != null && getChildren().contains(mPlaceholder))
         removeChild(mPlaceholder);
      mPlaceholder = placeholder;
      // Added only while no result is shown.
      if (mLines.isEmpty() && placeholder != null)
         addChild(placeholder);
   }

   /** Shows the result, or the placeholder for null. */
   public void display(final PresetResult result) {
      // Cleared first, so a null result leaves no stale lines.
      mLines.clear();
      if (mPlaceholder != null && getChildren().contains(mPlaceholder))
         removeChild(mPlaceholder);
      if (result == null) {
         if (mPlaceholder != null)
            addChild(mPlaceholder);
         return;
      }
      final PresetMetadata metadata = result.getMetadata();
      mLines.add(result.getName());
      addLine("Category", metadata.category().getValue());
      addLine("Creator", metadata.creator().getValue());
      for (final String attribute : ATTRIBUTES)
         addLine(attribute, metadata.get(attribute));
   }

   private void addLine(final String name, final String value) {
      // An empty value gives no line, so a result may show only its name.
      if (!value.isEmpty())
         mLines.add(name + ": " + value);
   }

   /** The lines shown: the name, then the metadata; none while the placeholder is shown. */
   public List<String> getLines() {
      return Collections.unmodifiableList(mLines);
   }

   @Override
   protected void layoutChildren() {
      // The placeholder fills the view; the lines are not laid out as children.
      if (mPlaceholder != null)
         mPlaceholder.setBounds(0L, 0L, getWidth(), getHeight());
   }

   public Region getDropZone() {
      return new Region(getX(), getY(), getWidth(), getHeight());
   }

   public Region getFontRegistry() {
      return new Region(getX(), getY(), getWidth(), Math.min(LINE_HEIGHT, getHeight()));
   }

   public Region getLanePanel() {
      // Capped at the view's height; e.g. height 50 gives top 17 and a metadata region 33 high,
      // height 10 gives 0.
      final long top = Math.min(LINE_HEIGHT, getHeight());
      return new Region(getX(), getY() + top, getWidth(), getHeight() - top);
   }
}
