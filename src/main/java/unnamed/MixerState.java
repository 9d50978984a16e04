package unnamed;

/**
 * The mixer's state in a document: which of the document's channels are selected.
 */
public class MixerState {
   private final ChannelSelection channelSelection;

   public MixerState(final ChannelSelection channelSelection) {
      // Required; the selection is held as given, so changes to it show here.
      assert channelSelection != null;
      this.channelSelection = channelSelection;
   }

   public ChannelSelection getChannelSelection() {
      return this.channelSelection;
   }
}
