package unnamed;

import com.drarovan.flt.device.PluginDescriptor;

/**
 * Where a plug-in may be hosted: a bridged plug-in needs a process of its own and never runs in
 * the audio engine's process.
 */
public final class ProcessPolicy {
   private ProcessPolicy() {
   }

   /**
    * The two answers are always opposite: a plug-in either may run in the engine or needs its own
    * process.
    */
   public static boolean canRunInEngine(final PluginDescriptor descriptor) {
      return !descriptor.isBridged();
   }

   public static boolean needsOwnProcess(final PluginDescriptor descriptor) {
      return descriptor.isBridged();
   }
}
