package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

import java.util.List;

/**
 * A filter column of a browsing session: a list of entries (FilterColumn) or of folders
 * (FolderResultsSection). The session shows the results that every one of its sections accepts.
 */
public abstract class FilterSection extends SpecificTarget {
   private final BrowsingSessionTarget mSession;
   private final String mTitle;

   /**
    * Neither may be null: choiceChanged calls on the session and toString returns the title.
    */
   protected FilterSection(final BrowsingSessionTarget session, final String title) {
      assert session != null;
      assert title != null;
      mSession = session;
      mTitle = title;
   }

   public BrowsingSessionTarget searchSession() {
      return mSession;
   }

   public String title() {
      return mTitle;
   }

   /** The selected item as a value: the wildcard while the section shows any result. */
   public abstract StringArrayTarget selectedItem();

   /** Whether the result passes this section's current choice. */
   protected abstract boolean accepts(PresetResult result);

   /** The session's results changed: the section updates its entries and hit counts. */
   protected abstract void resultsChanged(List<PresetResult> results);

   /** The section's choice changed, so the session filters its results again. */
   protected final void choiceChanged() {
      // A change in any one section makes the session filter all its results again.
      mSession.filterResults();
   }

   @Override
   public String toString() {
      // The title is how the section shows as text.
      return mTitle;
   }
}
