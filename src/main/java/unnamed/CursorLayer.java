package unnamed;

/** The cursor layer component. */
public class CursorLayer extends ModuleComponent {
}
