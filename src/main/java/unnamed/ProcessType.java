package unnamed;

/**
 * The process a plug-in device's plug-in is hosted in.
 */
public enum ProcessType {
   /**
    * Renaming a constant changes the text that name() returns and valueOf() accepts.
    */
   IN_ENGINE_PROCESS, IN_SHARED_PROCESS, IN_SHARED_PROCESS_FOR_BROWSER, IN_INDEPENDANT_PROCESS
}
