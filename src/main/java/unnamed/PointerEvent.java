package unnamed;

/**
 * A pointer at a place in a view, in pixels, from a mouse or a touch.
 */
public class PointerEvent {
   private final double x;
   private final double y;
   private final InputSource inputSource;

   /**
    * The values are fixed at construction; the input source is stored as given, with no null
    * check.
    */
   public PointerEvent(final double x, final double y, final InputSource inputSource) {
      this.x = x;
      this.y = y;
      this.inputSource = inputSource;
   }

   public double getX() {
      return this.x;
   }

   public double getY() {
      return this.y;
   }

   public InputSource getInputSource() {
      return this.inputSource;
   }
}
