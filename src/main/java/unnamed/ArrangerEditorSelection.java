package unnamed;

/**
 * The arranger's view settings in a document.
 */
public class ArrangerEditorSelection {
   /**
    * Playback follow, double-row height, clip launcher and I/O section start off. Cue markers and
    * timeline start on.
    */
   private final BooleanState playbackFollow = new BooleanState(false);
   private final BooleanState doubleRowTrackHeight = new BooleanState(false);
   private final BooleanState cueMarkersVisible = new BooleanState(true);
   private final BooleanState clipLauncherVisible = new BooleanState(false);
   private final BooleanState timelineVisible = new BooleanState(true);
   private final BooleanState ioSectionVisible = new BooleanState(false);

   /**
    * The targets are the live states, so a change made through a target is seen by the boolean
    * getters.
    */
   public BooleanTarget playbackFollowEnabled() {
      return this.playbackFollow;
   }

   public BooleanTarget hasDoubleRowTrackHeight() {
      return this.doubleRowTrackHeight;
   }

   public BooleanTarget areCueMarkersVisible() {
      return this.cueMarkersVisible;
   }

   public BooleanTarget isClipLauncherVisible() {
      return this.clipLauncherVisible;
   }

   /**
    * Timeline, clip launcher and I/O section have no boolean getter or setter here; use their
    * targets.
    */
   public BooleanTarget isTimelineVisible() {
      return this.timelineVisible;
   }

   public BooleanTarget isIoSectionVisible() {
      return this.ioSectionVisible;
   }

   public boolean isPlaybackFollowOn() {
      return this.playbackFollow.getBoolValue();
   }

   public void setPlaybackFollowOn(final boolean on) {
      this.playbackFollow.setBoolValue(on);
   }

   public boolean isDoubleRowTrackHeightOn() {
      return this.doubleRowTrackHeight.getBoolValue();
   }

   public void setDoubleRowTrackHeightOn(final boolean on) {
      this.doubleRowTrackHeight.setBoolValue(on);
   }

   public boolean isCueMarkersOn() {
      return this.cueMarkersVisible.getBoolValue();
   }

   public void setCueMarkersOn(final boolean on) {
      this.cueMarkersVisible.setBoolValue(on);
   }
}
