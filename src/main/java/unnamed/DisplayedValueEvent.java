package unnamed;

/**
 * Tells a device's listeners that the shown value of one of its parameters changed.
 */
public class DisplayedValueEvent {
   private final DirectParameter mParameter;
   private final String mDisplayedValue;

   /**
    * The text is taken when the event is made, so listeners see the value of this change even if
    * the parameter changes again.
    */
   public DisplayedValueEvent(final DirectParameter parameter, final String displayedValue) {
      mParameter = parameter;
      mDisplayedValue = displayedValue;
   }

   public DirectParameter getParameter() {
      return mParameter;
   }

   public String getDisplayedValue() {
      return mDisplayedValue;
   }
}
