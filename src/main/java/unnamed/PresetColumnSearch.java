package unnamed;

/** The preset column search component. */
public class PresetColumnSearch extends ModuleComponent {
}
