package unnamed;

/** The chorus editor component. */
public class ChorusEditor extends ModuleComponent {
}
