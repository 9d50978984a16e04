package unnamed;

/** The cursor ruler component. */
public class CursorRuler extends ModuleComponent {
}
