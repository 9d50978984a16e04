package unnamed;

/**
 * Which device a device cursor goes to when the channel it follows changes or its devices do.
 */
public enum DeviceFollowMode {
   /** Stays on its device while it is there, else goes to the first device. */
   FOLLOW_SELECTION,
   FIRST_DEVICE,
   FIRST_INSTRUMENT,
   FIRST_AUDIO_EFFECT,
   /** The first instrument, or the first device when there is no instrument. */
   FIRST_INSTRUMENT_OR_DEVICE
}
