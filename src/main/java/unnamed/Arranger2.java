package unnamed;

/** The arranger of a document: its arrangement, or its playhead. */
public class Arranger2 extends ModuleComponent {
}
