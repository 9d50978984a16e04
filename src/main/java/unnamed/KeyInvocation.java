package unnamed;

/**
 * A key press: the project it was made in, when, with which modifiers, whether it repeats, where
 * it comes from, and the key (as pressed and before any keyboard layout). Only the key, the
 * modifiers and whether it is a release are kept; nothing reads the rest.
 */
public final class KeyInvocation {
   private final KeyModifiers modifiers;
   private final KeyCode keyCode;
   private final boolean isRelease;

   /**
    * Takes every field of a key press but keeps only three, so the other arguments may be
    * anything, null included.
    */
   public KeyInvocation(final int projectId, final long time, final KeyModifiers modifiers, final boolean isRepeat,
      final KeySource source, final int scanCode, final KeyCode keyCode, final KeyCode physicalKeyCode,
      final boolean isRelease) {
      this.modifiers = modifiers;
      this.keyCode = keyCode;
      this.isRelease = isRelease;
   }

   public KeyCode getKeyCode() {
      return this.keyCode;
   }

   public KeyModifiers getModifiers() {
      return this.modifiers;
   }

   /**
    * True for the release of a key and false for its press.
    */
   public boolean isRelease() {
      return this.isRelease;
   }
}
