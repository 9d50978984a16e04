package unnamed;

/**
 * What the views of a track follow: the device selected on the track, as a cursor among the
 * devices of the selected device's chain.
 */
public class TrackBindings {
   /**
    * Made with the bindings, one for each; it follows the selection, not a fixed device.
    */
   private final DeviceCursor activeSelection = new DeviceCursor("ActiveSelection", "Selected Device",
      DeviceFollowMode.FOLLOW_SELECTION);

   public DeviceCursor getActiveSelection() {
      return this.activeSelection;
   }
}
