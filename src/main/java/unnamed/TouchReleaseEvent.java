package unnamed;

/**
 * The pointer let go: the end of a touch or of a mouse press.
 */
public class TouchReleaseEvent extends PointerEvent {
   public TouchReleaseEvent(final double x, final double y, final InputSource inputSource) {
      // The release position and input source go to the pointer event unchanged.
      super(x, y, inputSource);
   }
}
