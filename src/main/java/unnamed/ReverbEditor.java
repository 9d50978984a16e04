package unnamed;

/** The reverb editor component. */
public class ReverbEditor extends ModuleComponent {
}
