package unnamed;

/** The tremolo editor component. */
public class TremoloEditor extends ModuleComponent {
}
