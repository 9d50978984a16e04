package unnamed;

/** The chord editor component. */
public class ChordEditor extends ModuleComponent {
}
