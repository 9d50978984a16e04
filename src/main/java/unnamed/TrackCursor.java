package unnamed;

import com.drarovan.flt.document.core.iface.Channel2;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.DocumentChannel;
import com.drarovan.flt.document.core.iface.TrackChannel;
import com.drarovan.ramona.core.Target;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A driver's cursor over the tracks of a document. A cursor that follows the
 * selection moves with the selected track, and selects the tracks it moves to, unless it is
 * pinned.
 */
public class TrackCursor extends CursorTarget {
   private final Document document;
   private final boolean followSelection;
   /** The cursors over the current track's devices, by id. */
   private final Map<String, DeviceCursor> deviceCursors = new HashMap<>();

   private final ChangeListener selectionListener = new ChangeListener<AtomEvent>() {
      @Override
      public void eventOccurred(final AtomEvent event) {
         // A pinned cursor ignores the mixer. A target already current is skipped, and
         // super.select does not write back to the mixer, so this listener does not fire again.
         final Target selected = (Target) event.getNewValue();
         // A device layer selected in the mixer is no track to follow.
         if (selected instanceof Channel2 && selected != getCurrent() && !isPinned().getBoolValue())
            TrackCursor.super.select(selected);
      }
   };

   public TrackCursor(final Document document, final boolean followSelection) {
      // A document is required: the selection, the tracks and the mixer state all come from it.
      assert document != null;
      this.document = document;
      this.followSelection = followSelection;
      // Heard before the proxies that show the track, so a cursor device has left the old track's
      // devices when the track's proxy moves to the new one.
      getValue().addListener((ChangeListener) event -> updateDeviceCursors());
      // A following cursor starts on the track already selected, through super.select so it does
      // not select that track again.
      final ChannelSelection selection = getSelection();
      if (followSelection) {
         selection.addListener(this.selectionListener);
         if (selection.getCurrent() != null)
            super.select(selection.getCurrent());
      }
      // Also tells the cursor of the tracks already there.
      document.getAllTracks().addListener(new ListChangeListener<Channel2>() {
         @Override
         protected void insertedItem(final ObservableList<Channel2> list, final Channel2 item, final int index) {
            // Inserted tracks update the cursor at once.
            itemsChanged();
         }

         @Override
         protected void aboutToRemoveItem(final ObservableList<Channel2> list, final Channel2 item, final int index) {
            // Called while the track is still in the list, so the update waits until it is gone.
            itemsChangedLater();
         }
      });
   }

   private ChannelSelection getSelection() {
      return this.document.getMixerState().getChannelSelection();
   }

   @Override
   protected List<? extends Target> getItems() {
      // The selection's channels are the document's tracks too.
      return getSelection().getItems();
   }

   @Override
   public void select(final Target item) {
      // Writes back to the mixer only when following and not pinned. The listener then finds the
      // track already current and does nothing.
      super.select(item);
      if (this.followSelection && !isPinned().getBoolValue())
         getSelection().select(item);
   }

   /** Moves to the group the current track is in, if it is not the root group. */
   public void selectParent() {
      final Target current = getCurrent();
      if (current instanceof Channel2) {
         final TrackChannel parent = ((Channel2) current).getParentGroup();
         // A group without a parent group is the root, which is never selected.
         if (parent != null && parent.getParentGroup() != null)
            select(parent);
      }
   }

   /**
    * The cursor with the id over the devices of the current track, made on the first call; it
    * follows the cursor to each track it moves to.
    */
   public DeviceCursor createDeviceCursor(final String id, final String name, final DeviceFollowMode followMode) {
      // One cursor for each id: a later call with the same id returns the first cursor, and its
      // name and follow mode are ignored.
      DeviceCursor cursor = this.deviceCursors.get(id);
      if (cursor == null) {
         cursor = new DeviceCursor(id, name, followMode);
         this.deviceCursors.put(id, cursor);
         cursor.setRootChain(getCurrentDeviceChain());
      }
      return cursor;
   }

   private void updateDeviceCursors() {
      final DeviceChain2 chain = getCurrentDeviceChain();
      for (final DeviceCursor cursor : this.deviceCursors.values())
         cursor.setRootChain(chain);
   }

   private DeviceChain2 getCurrentDeviceChain() {
      final Target current = getCurrent();
      // Null when nothing is current or the current target is not a document channel; the device
      // cursors then have no root chain.
      return current instanceof DocumentChannel ? ((DocumentChannel) current).getDeviceChain() : null;
   }

   /** Moves into the current track if it is a group with tracks. */
   public void selectFirstChild() {
      final Target current = getCurrent();
      // A group with no tracks stays current.
      if (current instanceof TrackChannel && ((TrackChannel) current).childCount() > 0)
         select(((TrackChannel) current).getTracks().get(0));
   }
}
