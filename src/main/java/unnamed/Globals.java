package unnamed;

import com.drarovan.flt.document.core.master.device.CommandTarget;

/**
 * The types of the document model that commands refer to.
 */
public final class Globals {
   /**
    * One type for all command targets; every call returns this instance.
    */
   private static final TargetType COMMAND_TARGET = new TargetType(CommandTarget.class);

   private Globals() {
   }

   /** The type of the devices the device commands run on. */
   public static TargetType getCommandTargetType() {
      return COMMAND_TARGET;
   }
}
