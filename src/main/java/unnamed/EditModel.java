package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The events an editor edits and the ones of them selected: an edit applied puts its events in,
 * reverted takes them out, merged adds those not in yet.
 */
public class EditModel {
   private final List<Object> events = new ArrayList<>();
   private final Set<Object> selection = new LinkedHashSet<>();

   /** Selects the events, in place of the selection or in addition to it. */
   public EditModel select(final Collection events, final boolean replace) {
      if (replace)
         this.selection.clear();
      this.selection.addAll(events);
      return this;
   }

   public void apply(final Collection events, final Node editor) {
      // Allows duplicates; merge is the way to add only events not in yet.
      this.events.addAll(events);
   }

   public void revert(final Collection events, final Node editor) {
      // Removes every occurrence of each event, duplicates included.
      this.events.removeAll(events);
   }

   public void merge(final Collection events, final Node editor) {
      for (final Object event : events)
         if (!this.events.contains(event))
            this.events.add(event);
   }

   public List<Object> getEvents() {
      // The live list; changes to it change the model.
      return this.events;
   }

   public Set<Object> getSelection() {
      return this.selection;
   }
}
