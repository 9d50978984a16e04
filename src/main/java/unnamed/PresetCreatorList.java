package unnamed;

/**
 * The creators of a preset session, one chosen at a time.
 */
public class PresetCreatorList extends PresetEntryList {
   public PresetCreatorList(final PresetBrowsingTarget session) {
      // The entries are read from the creator column at construction.
      super(session.getCreatorColumn());
   }
}
