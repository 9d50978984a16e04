package unnamed;

/**
 * Stands in for the audio engine's meter of one channel output. The stand-in engine plays nothing,
 * so the peak and the level read 0 and never change, and there is nothing to tell a listener.
 */
public class ChannelMeter {
   public double getPeak() {
      return 0.0;
   }

   public double getLevel() {
      return 0.0;
   }

   public void addPeakListener(final ChangeListener listener) {
      assert listener != null;
   }

   public void addLevelListener(final ChangeListener listener) {
      assert listener != null;
   }

   /** Removes a peak or a level listener. */
   public void removeListener(final ChangeListener listener) {
      assert listener != null;
   }
}
