package unnamed;

/**
 * Browsing for a clip to insert into a launcher slot: committing a result puts a new clip of the
 * result's name into the slot, in place of the clip it held.
 */
public class ClipSlotRef extends BrowserOptions {
   private final LauncherSlot mSlot;

   public ClipSlotRef(final LauncherSlot slot) {
      super("Insert Clip");
      assert slot != null;
      mSlot = slot;
   }

   @Override
   public void commit(final BrowsingSessionTarget session, final PresetResult result) {
      // The slot may have left its track while the browser was open.
      if (mSlot.getParentNode() == null)
         return;
      // The old clip is deleted before an empty one is made, which is then named after the result.
      mSlot.deleteClip();
      mSlot.createEmptyClip();
      mSlot.getClip().getClip().setName(result.getName());
   }
}
