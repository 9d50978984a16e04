package unnamed;

/** The filter cutoff component. */
public class FilterCutoff extends ModuleComponent {
}
