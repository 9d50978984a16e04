package unnamed;

/** The preset list component. */
public class PresetList extends ModuleComponent {
}
