package unnamed;

/**
 * The views a document's window shows.
 */
public enum ViewType {
   /**
    * The only constant this enum has.
    */
   LAUNCHER_CLIPS
}
