package unnamed;

/**
 * Where a plug-in device stands in loading its plug-in: it moves from NOT_LOADED, through
 * QUEUED_FOR_LOADING when it has to wait, to LOADING and LOADED.
 */
public enum LoadingState {
   /**
    * Declared in loading order; QUEUED_FOR_LOADING is passed only when the device has to wait.
    */
   NOT_LOADED, QUEUED_FOR_LOADING, LOADING, LOADED
}
