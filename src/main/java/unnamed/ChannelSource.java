package unnamed;

import com.drarovan.flt.document.core.iface.DocumentChannel;
import com.drarovan.flt.document.core.iface.Document;

/**
 * Channels as the user selects among them, such as the layers of a device.
 */
public class ChannelSource {
   private final ChannelSelection mSelection;

   public ChannelSource(final Document document, final ObservableList<? extends DocumentChannel> channels) {
      // One selection per source, made here over the given channels.
      mSelection = new ChannelSelection(document, channels);
   }

   public ChannelSelection getSelection() {
      return mSelection;
   }
}
