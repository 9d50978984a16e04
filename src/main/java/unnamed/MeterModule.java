package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The meters of a channel's mixer: the left channel, the right channel and both together.
 */
public class MeterModule {
   /**
    * Always three, in the order left, right, both; the list cannot be changed.
    */
   private final List<ChannelMeter> channelMeters = Collections.unmodifiableList(
      Arrays.asList(new ChannelMeter(), new ChannelMeter(), new ChannelMeter()));

   public List<ChannelMeter> getChannelMeters() {
      return this.channelMeters;
   }
}
