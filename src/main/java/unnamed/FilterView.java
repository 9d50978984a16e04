package unnamed;

/** The filter view component. */
public class FilterView extends ModuleComponent {
}
