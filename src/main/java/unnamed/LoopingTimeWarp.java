package unnamed;

public class LoopingTimeWarp extends TimeWarpBase
{
    @Override
    public long mapPosition (final long width, final long start, final long end, final long beatLength,
                             final long tick)
    {
        // Result depends only on start and end; width, beatLength and tick are ignored.
        return loopPosition (end - start, start, end);
    }
}
