package unnamed;

/**
 * The mouse left a widget.
 */
public class MouseExitEvent {
}
