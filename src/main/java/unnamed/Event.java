package unnamed;

/**
 * An event in time, such as a note, that can be copied into another time base.
 */
public interface Event {
   /** A copy moved by the offset, for an editor with the time base. */
   Event copy(double offset, Timebase timeBase);
}
