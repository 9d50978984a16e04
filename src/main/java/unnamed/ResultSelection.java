package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The selected entries of a result list. A new selection is set, then committed: only then do the
 * selected entries change and tell their listeners.
 */
public class ResultSelection {
   private final StringArrayState selectedEntries = new StringArrayState(Collections.emptyList());
   private List<ResultEntry> pending;

   public boolean contains(final ResultEntry entry) {
      return ((List) this.selectedEntries.getValue()).contains(entry);
   }

   /** Selects the entry alone, once committed. */
   public void set(final ResultEntry entry) {
      assert entry != null;
      // Replaces any pending selection. The selected entries stay as they are until commit.
      this.pending = List.of(entry);
   }

   public void commit() {
      if (this.pending != null)
         this.selectedEntries.setValue(this.pending);
      // Cleared, so a second commit without a new set changes nothing.
      this.pending = null;
   }

   /** The selected entries, a List. */
   public StringArrayTarget getSelectedEntries() {
      return this.selectedEntries;
   }
}
