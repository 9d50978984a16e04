package unnamed;

import com.drarovan.flt.document.core.iface.TrackChannel;

/**
 * Which track group of a document is shown maximized, the root group at first, and navigation into
 * a group and back out of it.
 */
public class TrackNavigator {
   private final StringArrayState maximizedTrackGroup;

   public TrackNavigator(final TrackChannel rootGroup) {
      assert rootGroup != null;
      // Starts on the root group.
      this.maximizedTrackGroup = new StringArrayState(rootGroup);
   }

   /** The value holds the maximized TrackChannel. */
   public StringArrayTarget getMaximizedTrackGroup() {
      return this.maximizedTrackGroup;
   }

   public void navigateInto(final TrackChannel group) {
      assert group != null;
      // Any group can be set, not only a child of the one now maximized.
      this.maximizedTrackGroup.setValue(group);
   }

   /** From the root group there is nowhere to go. */
   public void navigateToParent() {
      // Only TrackChannel values are set here, so the cast holds; the root group has no parent and
      // stays.
      final TrackChannel parent = ((TrackChannel) this.maximizedTrackGroup.getValue()).getParentGroup();
      if (parent != null)
         this.maximizedTrackGroup.setValue(parent);
   }
}
