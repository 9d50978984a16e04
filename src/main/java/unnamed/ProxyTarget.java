package unnamed;

/**
 * A session over the program's own kind of content (devices, presets, clips), whose results carry
 * a creator and tags to filter by.
 */
public abstract class ProxyTarget extends BrowsingSessionTarget {
   private final FilterColumn mCreatorColumn;
   private final FilterColumn mTagColumn;

   protected ProxyTarget() {
      // Both columns are added as sections here, creator first, so they exist before any subclass
      // constructor runs.
      mCreatorColumn = addSection(new FilterColumn(this, "Creator", m -> m.creator().getValue()));
      mTagColumn = addSection(new FilterColumn(this, "Tag", m -> m.get(PresetMetadata.TAG)));
   }

   @Override
   public FilterColumn getCreatorColumn() {
      return mCreatorColumn;
   }

   @Override
   public FilterColumn getTagColumn() {
      return mTagColumn;
   }
}
