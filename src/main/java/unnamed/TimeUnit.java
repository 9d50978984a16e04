package unnamed;

/**
 * A unit of musical time that a time base converts to.
 */
public enum TimeUnit {
   /**
    * The only unit; Timebase.getValueIn gives the beats per measure for it.
    */
   MEASURE
}
