package unnamed;

/**
 * The categories of a preset session, one chosen at a time.
 */
public class PresetCategoryList extends PresetEntryList {
   public PresetCategoryList(final PresetBrowsingTarget session) {
      // The session's category column must be set before this runs.
      super(session.getCategoryColumn());
   }
}
