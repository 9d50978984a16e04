package unnamed;

/**
 * How the objects that hold a field of an atom type hold its value: a strong or a weak reference,
 * or shared with other holders.
 */
public enum AtomSharing {
   /**
    * Declaration order sets ordinal(); reordering changes ordinals and compareTo results.
    */
   STRONG,
   WEAK,
   SHARED
}
