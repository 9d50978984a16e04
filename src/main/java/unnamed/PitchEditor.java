package unnamed;

/** The pitch editor component. */
public class PitchEditor extends ModuleComponent {
}
