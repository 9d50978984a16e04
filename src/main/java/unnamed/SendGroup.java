package unnamed;

import com.drarovan.flt.document.core.iface.Channel2;
import com.drarovan.flt.document.core.iface.DocumentChannel;
import com.drarovan.ramona.core.SpecificTargetLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * The sends of a channel to a list of effect tracks, one for each effect track other than the
 * channel itself, in the list's order. It follows the list and tells its mixer when it changes.
 */
public class SendGroup {
   private final MixerModule mixer;
   private final DocumentChannel source;
   private final List<SendTarget> sends = new ArrayList<>();

   public SendGroup(final MixerModule mixer, final DocumentChannel source, final ObservableList<Channel2> destinations) {
      assert mixer != null;
      assert source != null;
      this.mixer = mixer;
      this.source = source;
      // Sends are made only as destinations are inserted from now on. Items already in the list
      // get none here.
      destinations.addListener(new ListChangeListener<Channel2>() {
         @Override
         protected void insertedItem(final ObservableList<Channel2> list, final Channel2 item, final int index) {
            // A channel never gets a send to itself.
            if (item != SendGroup.this.source) {
               // Placed by counting the earlier destinations other than the source, so sends
               // follow the list's order.
               SendGroup.this.sends.add(sendIndexOf(list, index), new SendTarget(SendGroup.this.source, item));
               SendGroup.this.mixer.sendGroupsChanged();
            }
         }

         @Override
         protected void aboutToRemoveItem(final ObservableList<Channel2> list, final Channel2 item, final int index) {
            for (final SendTarget send : SendGroup.this.sends) {
               // Matched by identity. Only the first matching send is removed, and the loop stops
               // at once after changing the list.
               if (send.getChannel().getValue() == item) {
                  SendGroup.this.sends.remove(send);
                  // The removed send's lookup entry is invalidated.
                  SpecificTargetLookup.find(send).invalidate();
                  SendGroup.this.mixer.sendGroupsChanged();
                  break;
               }
            }
         }
      });
   }

   /** Where the send to the destination at index goes: after the sends to the ones before it. */
   private int sendIndexOf(final ObservableList<Channel2> list, final int index) {
      int count = 0;
      // With [A, source, B, C] and index 3, the count is 2, so the send goes after those to A and
      // B.
      for (int i = 0; i < index; ++i)
         if (list.get(i) != this.source)
            ++count;
      // Capped at the number of sends, so the insertion index cannot go past the end.
      return Math.min(count, this.sends.size());
   }

   public List<SendTarget> getSends() {
      // The live list, not a copy.
      return this.sends;
   }
}
