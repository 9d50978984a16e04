package unnamed;

/** The chord memory component. */
public class ChordMemory extends ModuleComponent {
}
