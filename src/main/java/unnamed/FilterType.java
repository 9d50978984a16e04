package unnamed;

/** The filter type component. */
public class FilterType extends ModuleComponent {
}
