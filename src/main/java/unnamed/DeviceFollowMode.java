package unnamed;

/**
 * Which device a device cursor goes to when the channel it follows changes or its devices do.
 */
public enum DeviceFollowMode {
   /**
    * Goes to each device selected on the track (selectInEditor); stays on its device while it is
    * there, else goes to the selected device, else to the first device.
    */
   FOLLOW_SELECTION,
   /**
    * The first device of any type.
    */
   FIRST_DEVICE,
   /**
    * The first instrument; with none the cursor stays.
    */
   FIRST_INSTRUMENT,
   /**
    * The first audio effect; with none the cursor stays.
    */
   FIRST_AUDIO_EFFECT,
   /** The first instrument, or the first device when there is no instrument. */
   FIRST_INSTRUMENT_OR_DEVICE
}
