package unnamed;

/** The chord strum component. */
public class ChordStrum extends ModuleComponent {
}
