package unnamed;

/**
 * The main direction of a swipe.
 */
public enum SwipeDirection {
   UP,
   DOWN,
   LEFT,
   RIGHT
}
