package unnamed;

import com.drarovan.flt.document.core.iface.DocumentChannel;
import com.drarovan.ramona.core.SpecificTarget;

/**
 * A send of a channel to an effect track: the effect track and the send level.
 */
public class SendTarget extends SpecificTarget {
   private final StringArrayState channel;
   private final DecimalParameter parameter;

   public SendTarget(final DocumentChannel source, final DocumentChannel channel) {
      assert channel != null;
      // The effect track is held as the state's value.
      this.channel = new StringArrayState(channel);
      // The level ranges from 0.0 to 1.0 and starts at 0. It belongs to the source channel.
      this.parameter = new DecimalParameter(source, "Send", new LinearValueType(0.0, 1.0, null), 0.0);
   }

   /** The value holds the effect track the send goes to. */
   public StringArrayTarget getChannel() {
      return this.channel;
   }

   public DirectParameter getParameter() {
      return this.parameter;
   }
}
