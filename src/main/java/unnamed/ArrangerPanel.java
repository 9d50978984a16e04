package unnamed;

import com.drarovan.flt.document.core.iface.Channel2;

/**
 * The arranger panel of a document's window. It draws nothing; it keeps the track it was last
 * asked to show.
 */
public class ArrangerPanel {
   private Channel2 revealedChannel;

   /** Scrolls the arranger so that the track is shown. */
   public void revealChannel(final Channel2 channel) {
      assert channel != null;
      // Only the last channel is kept; each call replaces the previous one.
      this.revealedChannel = channel;
   }
}
