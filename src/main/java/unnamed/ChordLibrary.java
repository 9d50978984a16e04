package unnamed;

/** The chord library component. */
public class ChordLibrary extends ModuleComponent {
}
