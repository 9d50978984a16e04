package unnamed;

/**
 * The mouse entered a widget.
 */
public class MouseEnterEvent {
}
