package unnamed;

/** The filter sweep component. */
public class FilterSweep extends ModuleComponent {
}
