package unnamed;

import com.drarovan.flt.document.core.iface.Channel2;
import com.drarovan.flt.document.core.iface.TrackChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tracks of a track group in one flat list: its tracks, each group track followed by the
 * tracks inside it, then its effect tracks, then its master track, as the flags choose. It follows
 * the lists it shows until it is disposed.
 */
public class FlatTrackList extends ObservableList<Channel2> implements Disposable {
   private final TrackChannel group;
   private final boolean includeTracks;
   private final boolean expandGroups;
   private final boolean includeEffectTracks;
   private final boolean includeMasterTrack;
   private final List<Channel2> items = new ArrayList<>();
   /**
    * The source lists this list listens to. It is cleared and filled again on every rebuild.
    */
   private final List<ObservableList<Channel2>> followed = new ArrayList<>();

   private final RemoteControlsListener<Channel2> sourceListener = new RemoteControlsListener<Channel2>() {
      @Override
      public void insertedItems(final ObservableList<Channel2> list, final int index, final int count) {
         // An insert can land anywhere in the tree, so the whole list is collected again.
         rebuild(Collections.emptySet());
      }

      @Override
      public void aboutToRemoveItems(final ObservableList<Channel2> list, final int index, final int count) {
         // The items are still in the list, so they are left out by hand.
         final Set<Channel2> leaving = new HashSet<>();
         for (int i = index; i < index + count; ++i)
            leaving.add(list.get(i));
         // A leaving group track is skipped in collectTracks, so the tracks inside it leave with
         // it.
         rebuild(leaving);
      }

      @Override
      public void aboutToChangeItems(final ObservableList<Channel2> list, final int index, final int count) {
         // Rebuilt once the change is done (changedItems).
      }
   };

   public FlatTrackList(final TrackChannel group, final boolean includeTracks, final boolean expandGroups,
      final boolean includeEffectTracks, final boolean includeMasterTrack) {
      assert group != null;
      this.group = group;
      this.includeTracks = includeTracks;
      this.expandGroups = expandGroups;
      this.includeEffectTracks = includeEffectTracks;
      this.includeMasterTrack = includeMasterTrack;
      // The first collect fires no events, since no listener can be added yet; it still follows
      // the source lists.
      collect(this.items, Collections.emptySet());
   }

   @Override
   public int size() {
      return this.items.size();
   }

   @Override
   public Channel2 get(final int index) {
      return this.items.get(index);
   }

   /** Tracks are added to the groups the list shows, not to the list. */
   @Override
   public void add(final int index, final Channel2 item) {
      throw new UnsupportedOperationException("A flat track list shows the lists of a group");
   }

   @Override
   public Channel2 remove(final int index) {
      // Removing is refused just as adding is; tracks are removed from the source lists instead.
      throw new UnsupportedOperationException("A flat track list shows the lists of a group");
   }

   @Override
   public void dispose() {
      // Stops following the sources; the items already collected stay as they are.
      unfollow();
   }

   /** Tells the listeners of each item that left and each that came, one at a time. */
   private void rebuild(final Set<Channel2> leaving) {
      // Collecting follows every list again, so the old listeners go first; otherwise followed
      // would gain each list once more per rebuild.
      unfollow();
      final List<Channel2> newItems = new ArrayList<>();
      collect(newItems, leaving);
      // Removes from the end so the indexes still to be visited do not shift.
      for (int i = this.items.size() - 1; i >= 0; --i) {
         if (!newItems.contains(this.items.get(i))) {
            fireAboutToRemoveItems(i, 1);
            this.items.remove(i);
         }
      }
      // The items that stayed keep their order, so the new ones go in between them.
      for (int i = 0; i < newItems.size(); ++i) {
         // After the removals, every item left is in newItems, so a mismatch at i means newItems
         // holds a new item there.
         if (i >= this.items.size() || this.items.get(i) != newItems.get(i)) {
            this.items.add(i, newItems.get(i));
            fireInsertedItems(i, 1);
         }
      }
   }

   /**
    * Only the lists walked here are followed, so a list whose flag is off never triggers a
    * rebuild.
    */
   private void collect(final List<Channel2> into, final Set<Channel2> leaving) {
      if (this.includeTracks)
         collectTracks(into, this.group, leaving);
      if (this.includeEffectTracks) {
         final ObservableList<Channel2> effectTracks = this.group.getEffectTracks();
         follow(effectTracks);
         for (int i = 0; i < effectTracks.size(); ++i)
            if (!leaving.contains(effectTracks.get(i)))
               into.add(effectTracks.get(i));
      }
      if (this.includeMasterTrack)
         into.add(this.group.getMasterTrack());
   }

   private void collectTracks(final List<Channel2> into, final TrackChannel trackGroup, final Set<Channel2> leaving) {
      final ObservableList<Channel2> tracks = trackGroup.getTracks();
      // Each expanded group's own track list is followed too, so a change inside any nested group
      // rebuilds the list.
      follow(tracks);
      for (int i = 0; i < tracks.size(); ++i) {
         final Channel2 track = tracks.get(i);
         // A leaving track is dropped here as if it were already gone, because the source list
         // still holds it.
         if (leaving.contains(track))
            continue;
         into.add(track);
         if (this.expandGroups && track instanceof TrackChannel)
            collectTracks(into, (TrackChannel) track, leaving);
      }
   }

   private void follow(final ObservableList<Channel2> list) {
      list.addListener(this.sourceListener);
      this.followed.add(list);
   }

   private void unfollow() {
      for (final ObservableList<Channel2> list : this.followed)
         list.removeListener(this.sourceListener);
      this.followed.clear();
   }
}
