package unnamed;

/**
 * How a server answered a request.
 */
public enum ResponseStatus {
   /**
    * Order matters: Response holds ordinals, so reordering changes what stored statuses mean.
    */
   OK,
   FAILED
}
