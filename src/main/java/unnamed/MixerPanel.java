package unnamed;

import com.drarovan.flt.document.core.iface.DocumentChannel;

/**
 * The mixer panel of a document's window. It draws nothing; it keeps the channel it was last asked
 * to show.
 */
public class MixerPanel {
   private DocumentChannel revealedChannel;

   /** Scrolls the mixer so that the channel is shown. */
   public void revealChannel(final DocumentChannel channel) {
      assert channel != null;
      // The last call wins; the channel must not be null.
      this.revealedChannel = channel;
   }
}
