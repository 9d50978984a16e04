package unnamed;

/** The filter editor component. */
public class FilterEditor extends ModuleComponent {
}
