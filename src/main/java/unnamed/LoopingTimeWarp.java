/*
 * Maps a tick by looping it between start and end, ignoring the other arguments.
 */
package unnamed;

public class LoopingTimeWarp extends TimeWarpBase
{
    @Override
    public long mapPosition (final long width, final long start, final long end, final long beatLength,
                             final long tick)
    {
        return loopPosition (tick, start, end);
    }
}
