package com.drarovan.flt.document.core.iface;

import unnamed.ChangeListener;
import unnamed.ColorData;
import unnamed.SendGroup;
import unnamed.TrackDescriptor;
import unnamed.TrackKind;

/**
 * A channel in the document's track tree: a track, a track group or a master track. Each has the
 * group it is in (none for the root group) and the descriptor it was made from. A track of a group
 * sends to the group's effect tracks.
 */
public class Channel2 extends DocumentChannel
{
   private final TrackChannel mParentGroup;
   private final TrackDescriptor mDescriptor;

   public Channel2(final Document document, final TrackChannel parentGroup, final TrackDescriptor descriptor, final String name)
   {
      // A null name takes the default name of the descriptor's kind.
      super(document, name != null ? name : descriptor.getKind().getDefaultName());
      mParentGroup = parentGroup;
      mDescriptor = descriptor;
      // The root group has no parent. A master track neither sends nor has launcher slots.
      if (parentGroup != null && descriptor.getKind() != TrackKind.MASTER) {
         // A track sends to the effect tracks of the group it is in.
         getMixerModule().addSendGroup(new SendGroup(getMixerModule(), this, parentGroup.getEffectTracks()));
         // A track has a launcher slot in each scene; master tracks have none.
         descriptor.getScenes().attach(this, parentGroup.getScenes());
      }
   }

   public TrackChannel getParentGroup()
   {
      return mParentGroup;
   }

   public TrackDescriptor getDescriptor()
   {
      return mDescriptor;
   }

   public ColorData getColor()
   {
      return (ColorData) getColorValue().getValue();
   }

   public void addColorListener(final ChangeListener listener)
   {
      getColorValue().addListener(listener);
   }

   public void removeColorListener(final ChangeListener listener)
   {
      getColorValue().removeListener(listener);
   }

   /** Stops the channel's launcher clips on the launcher's next turn. */
   public void stop()
   {
      // This acts on the channel's own slots in the descriptor. A group instead stops the shared
      // scene bank.
      mDescriptor.getScenes().stop();
   }

   /** Stops the channel's launcher clips at once, so it plays the arrangement again. */
   public void returnToArrangement()
   {
      mDescriptor.getScenes().returnToArrangement();
   }
}
