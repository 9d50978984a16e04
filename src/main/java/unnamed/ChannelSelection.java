package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.document.core.iface.Channel2;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.DocumentChannel;
import com.drarovan.flt.document.core.iface.TrackChannel;
import com.drarovan.ramona.core.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * The selected channels among a list of channels. Selecting a channel makes it the only selected
 * one and moves the selection's cursor to it.
 */
public class ChannelSelection extends CursorTarget {
   private final Document document;
   private final ObservableList<? extends DocumentChannel> channels;
   private final ObservableList<DocumentChannel> selectedItems = new ObservableList<>();
   /** The tracks copied or cut last. */
   private List<Channel2> copiedTracks = new ArrayList<>();

   public ChannelSelection(final Document document, final ObservableList<? extends DocumentChannel> channels) {
      assert document != null;
      assert channels != null;
      this.document = document;
      this.channels = channels;
      channels.addListener(new RemoteControlsListener() {
         @Override
         public void insertedItems(final ObservableList list, final int index, final int count) {
            itemsChanged();
         }

         @Override
         public void aboutToRemoveItems(final ObservableList list, final int index, final int count) {
            // Runs before the removal, so list.get(i) still gives each channel about to go, and
            // each one is dropped from the selection.
            for (int i = index; i < index + count; ++i) {
               final int selectedIndex = ChannelSelection.this.selectedItems.indexOf(list.get(i));
               if (selectedIndex >= 0)
                  ChannelSelection.this.selectedItems.remove(selectedIndex);
            }
            // The list still holds the items here, so the update waits until after the removal.
            itemsChangedLater();
         }

         @Override
         public void aboutToChangeItems(final ObservableList list, final int index, final int count) {
            // Told once the change is done (changedItems).
         }
      });
   }

   @Override
   protected List<? extends Target> getItems() {
      // A snapshot, so later changes to the channels do not alter it.
      final List<DocumentChannel> items = new ArrayList<>(this.channels.size());
      for (int i = 0; i < this.channels.size(); ++i)
         items.add(this.channels.get(i));
      return items;
   }

   public ObservableList<DocumentChannel> getSelectedItems() {
      return this.selectedItems;
   }

   @Override
   public void select(final Target item) {
      assert item instanceof DocumentChannel;
      // The selected items change before the cursor moves, so cursor listeners see the new
      // selection.
      clearSelectedItems();
      this.selectedItems.add(0, (DocumentChannel) item);
      super.select(item);
   }

   /** Selects all channels; the cursor stays where it is. */
   public void selectAll() {
      clearSelectedItems();
      for (int i = 0; i < this.channels.size(); ++i)
         this.selectedItems.add(i, this.channels.get(i));
   }

   /** Leaves no channel selected; the cursor stays where it is. */
   public void clearSelectedItems() {
      // Removed from the end one at a time, so each removal is heard.
      while (this.selectedItems.size() > 0)
         this.selectedItems.remove(this.selectedItems.size() - 1);
   }

   /**
    * Puts a copy of each selected track right after it and selects the copies. Only tracks of a
    * track group (not a group's master track) are copied.
    */
   public void duplicateSelection() {
      final List<DocumentChannel> copies = new ArrayList<>();
      // Copies go next to their originals. Master tracks and channels outside track groups are
      // skipped.
      for (final Channel2 track : getSelectedTracks())
         copies.add(track.getParentGroup().duplicateTrack(track));
      selectCopies(copies);
   }

   /** Keeps the selected tracks (as duplicateSelection takes them) for pasteCopiedTracks. */
   public void copySelection() {
      // getSelectedTracks gives a new list, so later selection changes do not alter what is
      // pasted.
      this.copiedTracks = getSelectedTracks();
   }

   /**
    * Puts a copy of each copied track after the current track of a track group (at the end of the
    * document's tracks when the cursor is on none), effect tracks at the end of the effect tracks,
    * and selects the copies.
    */
   public void pasteCopiedTracks() {
      final Target current = getCurrent();
      // By default, copies go at the end of the root track group.
      TrackChannel group = this.document.getRootTrackGroup();
      int index = group.childCount();
      // The cursor's track counts only while it is still among its group's tracks.
      if (current instanceof Channel2 && ((Channel2) current).getParentGroup() != null
         && ((Channel2) current).getParentGroup().getTracks().indexOf(current) >= 0) {
         group = ((Channel2) current).getParentGroup();
         // Copies go right after the current track, and index++ keeps them in copied order. With
         // the current track at 2, the copies go to 3, 4 and 5.
         index = group.getTracks().indexOf(current) + 1;
      }
      final List<DocumentChannel> copies = new ArrayList<>();
      for (final Channel2 track : this.copiedTracks) {
         final TrackKind kind = track.getDescriptor().getKind();
         // Effect tracks go through addTrack and do not move index.
         final Channel2 copy = kind == TrackKind.EFFECT ? group.addTrack(-1, track.getDisplayName())
            : group.insertTrack(group.describeTrack(kind), index++, false, track.getDisplayName());
         // Settings are copied after the track is inserted.
         copy.copySettingsFrom(track);
         copies.add(copy);
      }
      selectCopies(copies);
   }

   private void selectCopies(final List<DocumentChannel> copies) {
      // When nothing was copied, the selection and cursor stay as they are.
      if (copies.isEmpty())
         return;
      clearSelectedItems();
      for (int i = 0; i < copies.size(); ++i)
         this.selectedItems.add(i, copies.get(i));
      // Calls the base select, which only moves the cursor, so all the copies stay selected.
      super.select(copies.get(0));
   }

   /** Removes the selected tracks from their track groups (a group's master track stays). */
   public void removeSelection() {
      // getSelectedTracks is a snapshot, so removals that shrink the selection do not disturb this
      // loop.
      for (final Channel2 track : getSelectedTracks())
         track.getParentGroup().removeTrack(track);
   }

   /** The selected tracks of track groups, not counting a group's master track. */
   private List<Channel2> getSelectedTracks() {
      final List<Channel2> tracks = new ArrayList<>();
      for (int i = 0; i < this.selectedItems.size(); ++i) {
         final DocumentChannel item = this.selectedItems.get(i);
         if (item instanceof Channel2 && ((Channel2) item).getParentGroup() != null
            && ((Channel2) item).getParentGroup().getMasterTrack() != item)
            tracks.add((Channel2) item);
      }
      return tracks;
   }

   /** True while something is selected that the document's panels can show. */
   public boolean isRevealRequired() {
      return this.selectedItems.size() > 0;
   }

   /** Makes the document's mixer and arranger panels show the selected channels. */
   public void revealSelection() {
      final AppContext app = AppContext.getInstance();
      // A document without an engine reveals nothing.
      final DocumentEngine engine = app.getDocumentEngine(this.document);
      if (engine == null)
         return;
      final DocumentWidget widget = app.getSession().getWidget(engine);
      for (int i = 0; i < this.selectedItems.size(); ++i) {
         final DocumentChannel channel = this.selectedItems.get(i);
         for (final MixerPanel mixer : widget.findComponents(MixerPanel.class, true))
            mixer.revealChannel(channel);
         // Only tracks are shown in arrangers; other channels are revealed only in mixers.
         if (channel instanceof Channel2)
            for (final ArrangerPanel arranger : widget.findComponents(ArrangerPanel.class, true))
               arranger.revealChannel((Channel2) channel);
      }
   }
}
