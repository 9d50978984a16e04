package unnamed;

/**
 * Stands in for the process that hosts a plug-in device's plug-in. It hosts nothing: the plug-in's
 * window only records whether it is open, and the plug-in has the number of audio buses it was
 * given, which never changes by itself.
 */
public class PluginProcess {
   private final BooleanState mWindowOpen = new BooleanState(false);
   private final IntegerValueState mBusCount;

   public PluginProcess(final int busCount) {
      assert busCount >= 1;
      mBusCount = new IntegerValueState(busCount);
   }

   public BooleanTarget getWindowOpen() {
      return mWindowOpen;
   }

   public IntegerTarget getBusCount() {
      return mBusCount;
   }
}
