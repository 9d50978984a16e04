package unnamed;

/** The cursor position component. */
public class CursorPosition extends ModuleComponent {
}
