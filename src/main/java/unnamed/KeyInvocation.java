package unnamed;

/**
 * A key press: the project it was made in, when, with which modifiers, whether it repeats, where
 * it comes from, and the key (as pressed and before any keyboard layout).
 */
public final class KeyInvocation {
   private final int projectId;
   private final long time;
   private final KeyModifiers modifiers;
   private final boolean isRepeat;
   private final KeySource source;
   private final int scanCode;
   private final KeyCode keyCode;
   private final KeyCode physicalKeyCode;
   private final boolean isRelease;

   public KeyInvocation(final int projectId, final long time, final KeyModifiers modifiers, final boolean isRepeat,
      final KeySource source, final int scanCode, final KeyCode keyCode, final KeyCode physicalKeyCode,
      final boolean isRelease) {
      this.projectId = projectId;
      this.time = time;
      this.modifiers = modifiers;
      this.isRepeat = isRepeat;
      this.source = source;
      this.scanCode = scanCode;
      this.keyCode = keyCode;
      this.physicalKeyCode = physicalKeyCode;
      this.isRelease = isRelease;
   }

   public KeyCode getKeyCode() {
      return this.keyCode;
   }

   public KeyModifiers getModifiers() {
      return this.modifiers;
   }

   public boolean isRelease() {
      return this.isRelease;
   }
}
