package unnamed;

/**
 * Maps a playing position, in ticks, to the position of the content that sounds there.
 */
public abstract class TimeWarpBase {
   public abstract long mapPosition(long width, long start, long end, long beatLength, long tick);

   /** The position with the loop from start to end repeated: positions before end stay as they are. */
   protected long loopPosition(final long position, final long start, final long end) {
      final long length = end - start;
      // An empty or reversed loop repeats nothing.
      if (length <= 0 || position < end)
         return position;
      // Start 4, end 8: position 10 maps to 6, and position 8 back to 4.
      return start + Math.floorMod(position - start, length);
   }
}
