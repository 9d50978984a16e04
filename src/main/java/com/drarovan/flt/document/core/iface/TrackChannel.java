package com.drarovan.flt.document.core.iface;

import unnamed.CombinedChannelList;
import unnamed.ObservableList;
import unnamed.SceneBankTarget;
import unnamed.TrackDescriptor;
import unnamed.TrackGroupSettings;
import unnamed.TrackKind;

/**
 * A track group: a channel that holds tracks, effect tracks and a master track. The document's
 * root track group holds the project's tracks.
 */
public class TrackChannel extends Channel2
{
   private final ObservableList<Channel2> mTracks = new ObservableList<>();
   private final ObservableList<Channel2> mEffectTracks = new ObservableList<>();
   private final Channel2 mMasterTrack;
   /** The tracks, then the effect tracks, then the master track. */
   private final CombinedChannelList mAllChannels;
   /** The document's scenes: the root group holds them, the other groups show them. */
   private final SceneBankTarget mScenes;
   private final TrackGroupSettings mTrackGroupSettings = new TrackGroupSettings();

   public TrackChannel(final Document document, final TrackChannel parentGroup, final TrackDescriptor descriptor, final String name)
   {
      super(document, parentGroup, descriptor, name);
      // A nested group shares its parent's scene bank, so all groups see the root's scenes; only
      // the root makes one.
      mScenes = parentGroup != null ? parentGroup.getScenes()
         : new SceneBankTarget(this, document, SceneBankTarget.DEFAULT_SCENE_COUNT);
      // Its MASTER kind keeps the master track out of send groups and launcher slots. mScenes is
      // already set when it is built.
      mMasterTrack = new Channel2(document, this, new TrackDescriptor(TrackKind.MASTER), null);
      // The order of the combined list is the tracks, then the effect tracks, then the master
      // track.
      mAllChannels = new CombinedChannelList(mTracks);
      mAllChannels.appendList(mEffectTracks);
      mAllChannels.append(mMasterTrack);
   }

   public ObservableList<Channel2> getTracks()
   {
      return mTracks;
   }

   public ObservableList<Channel2> getEffectTracks()
   {
      return mEffectTracks;
   }

   public Channel2 getMasterTrack()
   {
      return mMasterTrack;
   }

   public ObservableList getAllChannels()
   {
      return mAllChannels;
   }

   /** The scenes of the clip launcher; as the group's cells they stand for the clips in each. */
   public SceneBankTarget getScenes()
   {
      return mScenes;
   }

   public TrackGroupSettings getTrackGroupSettings()
   {
      return mTrackGroupSettings;
   }

   /** Stops the launcher clips of the scenes' tracks on the launcher's next turn. */
   @Override
   public void stop()
   {
      mScenes.stop();
   }

   @Override
   public void returnToArrangement()
   {
      // Like stop, this acts on the shared scene bank, not on the group's own descriptor.
      mScenes.returnToArrangement();
   }

   /** The number of tracks in the group, effect tracks and master track not counted. */
   public int childCount()
   {
      return mTracks.size();
   }

   public TrackDescriptor describeTrack(final TrackKind kind)
   {
      // Each call makes a new descriptor, so no two tracks share one.
      return new TrackDescriptor(kind);
   }

   /**
    * Inserts a track made from the descriptor at the index (0 to childCount()); a null name names
    * it after its kind. If select is set the new track becomes the selected track.
    */
   public Channel2 insertTrack(final TrackDescriptor descriptor, final int index, final boolean select, final String name)
   {
      // An index equal to childCount() appends the track.
      assert index >= 0 && index <= mTracks.size();
      final Channel2 track = descriptor.getKind() == TrackKind.GROUP
         ? new TrackChannel(getDocument(), this, descriptor, name)
         : new Channel2(getDocument(), this, descriptor, name);
      addUndoably(mTracks, index, track);
      if (select)
         getDocument().getMixerState().getChannelSelection().select(track);
      return track;
   }

   /**
    * Adds an effect track at the index among the effect tracks; an index out of range appends it.
    * A null name names it after its kind.
    */
   public Channel2 addTrack(final int index, final String name)
   {
      final int size = mEffectTracks.size();
      final Channel2 track = new Channel2(getDocument(), this, new TrackDescriptor(TrackKind.EFFECT), name);
      // With 2 effect tracks, index 1 inserts between them, while -1 or 5 appends at index 2.
      addUndoably(mEffectTracks, index < 0 || index > size ? size : index, track);
      return track;
   }

   /**
    * Inserts a copy of one of the group's tracks or effect tracks right after it: same descriptor,
    * name, color, activation and mixer settings.
    */
   public Channel2 duplicateTrack(final Channel2 track)
   {
      // A track not among the tracks is looked for among the effect tracks. It must be in one of
      // the two lists.
      final ObservableList<Channel2> list = mTracks.indexOf(track) >= 0 ? mTracks : mEffectTracks;
      final int index = list.indexOf(track);
      assert index >= 0;
      // A descriptor of its own: the descriptor holds the track's launcher slots.
      final TrackDescriptor descriptor = describeTrack(track.getDescriptor().getKind());
      final Channel2 copy = descriptor.getKind() == TrackKind.GROUP
         ? new TrackChannel(getDocument(), this, descriptor, track.getDisplayName())
         : new Channel2(getDocument(), this, descriptor, track.getDisplayName());
      // The copy takes the original's settings before it is added, so the add records the copy
      // complete.
      copy.copySettingsFrom(track);
      // An original at index 3 gives a copy at index 4.
      addUndoably(list, index + 1, copy);
      return copy;
   }

   /** Removes one of the group's tracks or effect tracks, as a change that can be undone. */
   public void removeTrack(final Channel2 track)
   {
      final ObservableList<Channel2> list = mTracks.indexOf(track) >= 0 ? mTracks : mEffectTracks;
      final int index = list.indexOf(track);
      assert index >= 0;
      list.remove(index);
      // Undo puts the track back at its old index. Redo removes it at its current index, which
      // later changes may have moved.
      getDocument().getChangeHistory().record(() -> list.add(index, track), () -> list.remove(list.indexOf(track)));
   }

   /** Adds the track to the list as a change of the document that can be undone. */
   private void addUndoably(final ObservableList<Channel2> list, final int index, final Channel2 track)
   {
      list.add(index, track);
      // Undo removes the track wherever it now is. Redo adds it back at the index first used.
      getDocument().getChangeHistory().record(() -> list.remove(list.indexOf(track)), () -> list.add(index, track));
   }
}
