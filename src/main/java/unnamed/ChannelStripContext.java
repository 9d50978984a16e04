package unnamed;

/**
 * The field ids of a channel strip.
 */
public class ChannelStripContext implements BaseContext, Context, ContextHolder {
   /**
    * Each getter returns the Change named by a fixed field id; the string is the id itself, so
    * editing it changes which field is meant.
    */
   public Change getLabelFeature() {
      return Change.named("label");
   }

   public Change getColorFeature() {
      return Change.named("color");
   }

   public Change getEnabledFeature() {
      return Change.named("enabled");
   }

   public Change getSourceChannelFeature() {
      return Change.named("sourceChannel");
   }

   public Change getTargetChannelFeature() {
      return Change.named("targetChannel");
   }

   public Change getFirstSlotFeature() {
      return Change.named("firstSlot");
   }

   public Change getSecondSlotFeature() {
      return Change.named("secondSlot");
   }

   public Change getThirdSlotFeature() {
      return Change.named("thirdSlot");
   }
}
